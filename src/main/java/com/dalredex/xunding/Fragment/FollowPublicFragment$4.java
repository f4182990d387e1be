/*
 * Handles the reply to FollowPublicFragment's submission. It re-enables the ok button that submit
 * disabled, shows the reason parsed from a CommonResponse, and finishes the hosting activity when
 * the response reports success.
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

class FollowPublicFragment$4 extends RequestCallBack<String> {
    final FollowPublicFragment this$0;

    // Binds the native method bodies of this class.
    static {
        fixHelper.fixfunc(new int[]{13978, 13979});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    FollowPublicFragment$4(FollowPublicFragment outer) {
        this.this$0 = outer;
    }

    public void onSuccess(ResponseInfo<String> responseInfo) {
        // The button is enabled before parsing, so it works again even if parsing the body throws.
        FollowPublicFragment.access$700(this$0).setEnabled(true);
        CommonResponse resp = new Gson().fromJson(responseInfo.result, CommonResponse.class);
        // The toast appears on both outcomes, so a success also shows the response's message.
        Toast.makeText(FollowPublicFragment.access$500(this$0), NetUtils.parseReason(resp), Toast.LENGTH_SHORT).show();
        if (resp.isOK()) {
            FollowPublicFragment.access$500(this$0).finish();
        }
    }

    /**
     * On a network failure the form keeps its input, and a generic error toast is shown.
     */
    public void onFailure(HttpException error, String msg) {
        FollowPublicFragment.access$700(this$0).setEnabled(true);
        Toast.makeText(FollowPublicFragment.access$500(this$0), NetUtils.ERROR_MSG, Toast.LENGTH_SHORT).show();
    }
}
