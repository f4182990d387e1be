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

/**
 * Handles the response to the listing POST sent by submit. The server's message is always shown.
 * The screen closes only when the returned code equals NetUtils.SUCCES_CODE; on any other code, a
 * failure or a parse error the form stays open so it can be sent again.
 */
class RentPublicActivity$7
  extends RequestCallBack<String>
{
  final RentPublicActivity this$0;

  static {
    fixHelper.fixfunc(new int[]{17132, 17133});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  RentPublicActivity$7(RentPublicActivity activity) {
    super();
    this.this$0 = activity;
  }

  @Override
  public void onFailure(HttpException error, String msg) {
    Toast.makeText(this$0, NetUtils.ERROR_MSG, Toast.LENGTH_SHORT).show();
  }

  @Override
  public void onSuccess(ResponseInfo<String> responseInfo) {
    try {
      JSONObject json = new JSONObject(responseInfo.result);
      // optString gives an empty message when "msg" is absent.
      Toast.makeText(this$0, json.optString("msg"), Toast.LENGTH_SHORT).show();
      // optInt gives 0 when "code" is absent, so that case is handled like a failure code.
      if (json.optInt("code") == NetUtils.SUCCES_CODE) {
        this$0.finish();
      }
    } catch (JSONException e) {
      Toast.makeText(this$0, NetUtils.ERROR_MSG, Toast.LENGTH_SHORT).show();
    }
  }
}
