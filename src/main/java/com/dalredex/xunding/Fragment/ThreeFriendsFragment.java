/*
 * Lists level-3 friends from the MYFRIENDS endpoint. onCreateView binds an adapter over an empty
 * list and starts the first request at once. ThreeFriendsFragment$1 then swaps in the returned
 * list with a new adapter. Pull-to-refresh reloads page 1, and pull-to-load is switched off.
 * Tapping a row asks IMdb to save the friend, then opens EasemobActivity with the friend's phone
 * as userId.
 */
package com.dalredex.xunding.Fragment;

import a.does.not.Exists0;

import android.app.Activity;
import android.app.Fragment;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.ali.fixHelper;
import com.dalredex.xunding.Adapter.FriendAdapter;
import com.dalredex.xunding.bean.FriendBean;
import com.dalredex.xunding.view.XListView;

import java.util.ArrayList;
import java.util.List;
import android.content.Intent;
import com.dalredex.xunding.EasemobActivity;
import com.dalredex.xunding.R;
import com.dalredex.xunding.utils.Constants;
import com.dalredex.xunding.utils.SharePrefrenceUtil;
import com.dalredex.xunding.utils.db.IMdb;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;

public class ThreeFriendsFragment extends Fragment
        implements AdapterView.OnItemClickListener, XListView.IXListViewListener {
  private XListView xlv;
  private View view;
  private Activity act;
  private FriendAdapter adapter;
  /**
   * Starts empty, so the first adapter shows nothing until the reply arrives. The callback
   * replaces this reference through access$002, and onItemClick always reads the current list.
   */
  private List<FriendBean> data = new ArrayList();
  /**
   * Only onLoadMore raises page, and pull-to-load is disabled, so in practice page stays at 1.
   */
  int page = 1;

  static {
    // Binds the native method bodies of this class
    fixHelper.fixfunc(new int[]{17845, 17846, 17847, 17848, 17849, 17850});
    // Never true; only keeps a reference to Exists0
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  // Accessors used by the inner classes
  static List access$000(ThreeFriendsFragment fragment) {
    return fragment.data;
  }

  static List access$002(ThreeFriendsFragment fragment, List list) {
    fragment.data = list;
    return list;
  }

  static XListView access$100(ThreeFriendsFragment fragment) {
    return fragment.xlv;
  }
  
  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    act = getActivity();
    view = inflater.inflate(R.layout.fragment_friends, container, false);
    xlv = (XListView) view.findViewById(R.id.xlv);
    adapter = new FriendAdapter(act, (List) data);
    xlv.setAdapter(adapter);
    xlv.setXListViewListener(this);
    // Disabled, so the list shows no load-more footer and all friends come from a single request.
    xlv.setPullLoadEnable(false);
    xlv.setOnItemClickListener(this);
    // A request is sent each time the view is created, including when the fragment returns from
    // the back stack.
    httpData();
    return view;
  }
  
  private void httpData() {
    RequestParams params = new RequestParams();
    params.addBodyParameter("token", SharePrefrenceUtil.getUserToken());
    // "3" selects the third member tier on the shared MYFRIENDS endpoint.
    params.addBodyParameter("level", "3");
    params.addBodyParameter("page", page + "");
    new HttpUtils().send(HttpRequest.HttpMethod.POST, Constants.MYFRIENDS, params, new ThreeFriendsFragment$1(this));
  }
  
  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, final long id) {
    //XListView 的头部占第 0 行；先存进 IMdb，再打开会话
    FriendBean friendBean = data.get(position - 1);
    // The save is requested before the chat activity starts.
    saveTodb(friendBean);
    Intent intent = new Intent(act, EasemobActivity.class);
    // The chat is opened with the friend's phone number as userId, the same key saveTodb stores
    // under.
    intent.putExtra("userId", friendBean.getUser_phone());
    startActivity(intent);
  }
  
  @Override
  public void onRefresh() {
    // Resets page to 1 before reloading, so a refresh always fetches the first page.
    page = 1;
    httpData();
  }
  
  @Override
  public void onLoadMore() {
    page++;
    httpData();
  }
  
  private void saveTodb(FriendBean friendBean) {
    // The work runs inside IMdb's beginTrans through ThreeFriendsFragment$2, which holds the
    // tapped friend.
    IMdb.getInstance().beginTrans(new ThreeFriendsFragment$2(this, friendBean));
  }
}
