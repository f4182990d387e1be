/*
 * Handles the reward-record list reply that RecordActivity.onStart requests. On success it reads
 * the data array, converts it to RecordBean objects with Gson, stores that list as the activity's
 * data and hands the list to the adapter. A network failure or a JSON error shows the generic
 * network error.
 */
package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import android.widget.Toast;
import com.dalredex.xunding.bean.RecordBean;
import com.dalredex.xunding.utils.NetUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import java.util.ArrayList;
import org.json.JSONException;
import org.json.JSONObject;

class RecordActivity$2
  extends RequestCallBack<String>
{
  final RecordActivity this$0;

  // hands the native members to fixHelper
  static
  {
    fixHelper.fixfunc(new int[]{21760, 21761});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  RecordActivity$2(RecordActivity activity) { this.this$0 = activity; }
  
  public void onFailure(HttpException error, String msg) {
    Toast.makeText(this$0, NetUtils.ERROR_MSG, Toast.LENGTH_SHORT).show();
  }
  
  public void onSuccess(ResponseInfo<String> responseInfo) {
    try {
      // A body that is not JSON, or one without a data array, throws JSONException and is caught
      // below.
      JSONObject json = new JSONObject(responseInfo.result);
      // The anonymous TypeToken subclass keeps the generic ArrayList<RecordBean> type that Gson
      // needs. A plain class literal would lose the element type to erasure.
      ArrayList<RecordBean> list = new Gson().fromJson(json.getJSONArray("data").toString(), new TypeToken<ArrayList<RecordBean>>() {
      }.getType());
      // access$002 replaces the activity's data field and returns the new list. The adapter
      // therefore receives the same list the activity now holds.
      RecordActivity.access$100(this$0).changeData(RecordActivity.access$002(this$0, list));
    } catch (JSONException e) {
      Toast.makeText(this$0, NetUtils.ERROR_MSG, Toast.LENGTH_SHORT).show();
    }
  }
}
