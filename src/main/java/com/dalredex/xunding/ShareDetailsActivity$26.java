/*
 * Handles the reply to the do_task request that doThis sends after a completed share. The server's
 * msg is toasted whatever the result. Only when code equals NetUtils.SUCCES_CODE does it play the
 * reward sound and refresh the shared-count text from do_num and num.
 */
package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import android.widget.TextView;
import android.widget.Toast;

import com.dalredex.xunding.utils.NetUtils;

import org.json.JSONException;
import org.json.JSONObject;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

class ShareDetailsActivity$26 extends RequestCallBack<String>
{
  final ShareDetailsActivity this$0;

  static
  {
    fixHelper.fixfunc(new int[]{13678, 13679});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  ShareDetailsActivity$26(ShareDetailsActivity activity)
  {
    this.this$0 = activity;
  }

  public void onFailure(HttpException error, String message) {
    Toast.makeText(this$0, NetUtils.ERROR_MSG, Toast.LENGTH_SHORT).show();
  }

  public void onSuccess(ResponseInfo<String> responseInfo) {
    try {
      JSONObject jo = new JSONObject(responseInfo.result);
      // The toast comes before the code check, so the user sees the server's message on both
      // success and refusal.
      Toast.makeText(this$0, jo.optString("msg"), Toast.LENGTH_SHORT).show();
      if (jo.getInt("code") != NetUtils.SUCCES_CODE) {
        return;
      }
      // The sound plays before data is read. A success reply lacking data or its counts therefore
      // still plays the sound, then throws JSONException and leaves the count text unchanged.
      this$0.playSound();
      JSONObject data = jo.getJSONObject("data");
      ((TextView) this$0.findViewById(R.id.tv_num)).setText("已分享" + data.getInt("do_num") + "/" + data.getInt("num") + "次");
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }
}
