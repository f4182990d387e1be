/*
 * Handles the reply to the level-3 friends request. Both outcomes stop the pull-to-refresh
 * indicator first. A successful reply is checked against NetUtils.SUCCES_CODE, and its "data"
 * array is converted with Gson into FriendBean objects. That list then replaces the fragment's
 * data, and a new FriendAdapter is bound to the list view. No paging happens here: each success
 * shows exactly the rows returned.
 */
package com.dalredex.xunding.Fragment;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import android.widget.Toast;
import com.dalredex.xunding.Adapter.FriendAdapter;
import com.dalredex.xunding.bean.FriendBean;
import com.dalredex.xunding.utils.NetUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import java.util.List;
import org.json.JSONException;
import org.json.JSONObject;

class ThreeFriendsFragment$1
  extends RequestCallBack<String>
{
  final ThreeFriendsFragment this$0;

  static {
    // Binds the native method bodies of this class
    fixHelper.fixfunc(new int[]{22419, 22420});
    // Never true; only keeps a reference to Exists0
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  ThreeFriendsFragment$1(ThreeFriendsFragment fragment) {
    this.this$0 = fragment;
  }
  
  @Override
  public void onFailure(HttpException error, String msg) {
    ThreeFriendsFragment.access$100(this$0).stopRefresh();
    // The reply may arrive after the fragment has been detached, when getActivity() returns null.
    // In that case the toast is skipped.
    if (this$0.getActivity() != null) {
      Toast.makeText(this$0.getActivity(), NetUtils.ERROR_MSG, Toast.LENGTH_SHORT).show();
    }
  }
  
  @Override
  public void onSuccess(ResponseInfo<String> responseInfo) {
    ThreeFriendsFragment.access$100(this$0).stopRefresh();
    try {
      JSONObject json = new JSONObject(responseInfo.result);
      // optInt returns 0 when "code" is missing or not a number. Such a reply is treated as an
      // error and its "msg" is shown, or "" if that is missing.
      if (json.optInt("code") != NetUtils.SUCCES_CODE) {
        Toast.makeText(this$0.getActivity(), json.optString("msg"), Toast.LENGTH_SHORT).show();
        return;
      }
      // A missing or non-array "data" is parsed as "[]", giving an empty list that clears the
      // screen instead of throwing.
      List<FriendBean> list = new Gson().fromJson(json.optJSONArray("data") != null ? json.optJSONArray("data").toString() : "[]", new TypeToken<List<FriendBean>>() {
      }.getType());
      //换成新的列表，重新绑定到列表上
      ThreeFriendsFragment.access$002(this$0, list);
      // A new adapter is needed because the data field now points to a new list, while the adapter
      // built in onCreateView still holds the old one.
      ThreeFriendsFragment.access$100(this$0).setAdapter(new FriendAdapter(this$0.getActivity(), (List) list));
    } catch (JSONException e) {
      Toast.makeText(this$0.getActivity(), NetUtils.ERROR_MSG, Toast.LENGTH_SHORT).show();
    }
  }
}
