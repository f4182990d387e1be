/*
 * Handles the do_task response that doHongbao sends. On success it plays the loaded sound and
 * refreshes the views counter; a failed request shows the shared network error toast.
 */
package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import android.widget.Toast;

import com.dalredex.xunding.utils.NetUtils;

import org.json.JSONException;
import org.json.JSONObject;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

class BrowseDetailsActivity$24 extends RequestCallBack<String>
{
  final BrowseDetailsActivity this$0;

  static {
    fixHelper.fixfunc(new int[]{22032, 22033});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  BrowseDetailsActivity$24(BrowseDetailsActivity activity) {
    this.this$0 = activity;
  }

  @Override
  public void onFailure(HttpException exception, String msg) {
    Toast.makeText(BrowseDetailsActivity.access$100(this$0), NetUtils.ERROR_MSG, Toast.LENGTH_SHORT).show();
    }

  @Override
  public void onSuccess(ResponseInfo<String> responseInfo) {
    try {
      JSONObject jo = new JSONObject(responseInfo.result);
      // The server message is shown before the code check, so it appears on both success and
      // rejection.
      Toast.makeText(BrowseDetailsActivity.access$100(this$0), jo.optString("msg"), Toast.LENGTH_SHORT).show();
      if (jo.getInt("code") != NetUtils.SUCCES_CODE) {
        return;
      }
      // Plays sample sourceid at full left and right volume, with priority 0, no loop and normal
      // rate.
      BrowseDetailsActivity.access$4000(this$0).play(BrowseDetailsActivity.access$3900(this$0), 1, 1, 0, 0, 1);
      JSONObject data = jo.getJSONObject("data");
      // Uses the same views-done format as the detail callback, filled from the updated counts in
      // data.
      BrowseDetailsActivity.access$900(this$0).setText("已浏览" + data.getInt("do_num") + "/" + data.getInt("num") + "次");
    } catch (JSONException e) {
      e.printStackTrace();
    }
    }
}
