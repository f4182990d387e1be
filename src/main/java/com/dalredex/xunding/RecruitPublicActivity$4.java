/*
 * Handles the reply to the recruitment posting that submit sends. The server msg is shown for
 * every parsed reply. The posting screen closes only when code equals NetUtils.SUCCES_CODE, so on
 * a refusal the form stays filled. A network failure or bad JSON shows the generic error.
 */
package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;
import android.widget.Toast;

import com.ali.fixHelper;
import com.dalredex.xunding.utils.NetUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import org.json.JSONException;
import org.json.JSONObject;

class RecruitPublicActivity$4
  extends RequestCallBack<String>
{
  final RecruitPublicActivity this$0;

  // hands the native members to fixHelper
  static
  {
    fixHelper.fixfunc(new int[]{27115, 27116});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  RecruitPublicActivity$4(RecruitPublicActivity activity) { this.this$0 = activity; }
  
  public void onFailure(HttpException error, String msg) {
    Toast.makeText(RecruitPublicActivity.access$000(this$0), NetUtils.ERROR_MSG, Toast.LENGTH_SHORT).show();
  }
  
  public void onSuccess(ResponseInfo<String> responseInfo) {
    try {
      JSONObject json = new JSONObject(responseInfo.result);
      // This runs before the code check, so a refusal reason from the server reaches the user.
      Toast.makeText(RecruitPublicActivity.access$000(this$0), json.optString("msg"), Toast.LENGTH_SHORT).show();
      if (json.optInt("code") == NetUtils.SUCCES_CODE) {
        this$0.finish();
      }
    } catch (JSONException e) {
      Toast.makeText(RecruitPublicActivity.access$000(this$0), NetUtils.ERROR_MSG, Toast.LENGTH_SHORT).show();
    }
  }
}
