/*
 * Receives the reply to the publish-task request that submit sends. Both outcomes first re-enable
 * the ok button, which submit disabled before sending, so the user can try again. A successful
 * reply is parsed with Gson into CommonResponse and its reason is shown. The hosting activity
 * closes only when that response reports OK.
 */
package com.dalredex.xunding.Fragment;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import android.widget.Toast;

import com.dalredex.xunding.bean.CommonResponse;
import com.dalredex.xunding.utils.NetUtils;
import com.google.gson.Gson;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

class SharePublicFragment$4
  extends RequestCallBack<String>
{
  final SharePublicFragment this$0;

  static {
    // Binds the native method bodies of this class
    fixHelper.fixfunc(new int[]{27559, 27560});
    // Never true; only keeps a reference to Exists0
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  SharePublicFragment$4(SharePublicFragment fragment) {
    this.this$0 = fragment;
  }
  
  @Override
  public void onFailure(HttpException error, String msg) {
        // Re-enabling the button here means a dropped connection never leaves the form locked.
        SharePublicFragment.access$700(this$0).setEnabled(true);
        Toast.makeText(SharePublicFragment.access$500(this$0), NetUtils.ERROR_MSG, Toast.LENGTH_SHORT).show();
    }
  
  @Override
  public void onSuccess(ResponseInfo<String> responseInfo) {
        SharePublicFragment.access$700(this$0).setEnabled(true);
        CommonResponse resp = new Gson().fromJson(responseInfo.result, CommonResponse.class);
        Toast.makeText(SharePublicFragment.access$500(this$0), NetUtils.parseReason(resp), Toast.LENGTH_SHORT).show();
        // When the response is not OK the activity stays open, so the entered form data can be
        // corrected and sent again.
        if (resp.isOK()) {
            SharePublicFragment.access$500(this$0).finish();
        }
    }
}
