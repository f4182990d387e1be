/*
 * Paged list of level-2 members. Requests go through NetUtils.post with MyContractBean as the
 * result type. TwoFriendsFragment$1 handles successful replies, and a lambda here handles
 * transport failures. The data list is shared in place with the adapter, and page is raised or
 * reset before each request. Tapping a row builds a chat intent for the member's phone.
 * TwoFriendsFragment$2 then saves the member through IMdb and starts that chat.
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
import android.widget.TextView;

import com.ali.fixHelper;
import com.dalredex.xunding.Adapter.FriendAdapter;
import com.dalredex.xunding.presenter.main.bean.MyContractBean;
import com.dalredex.xunding.view.XListView;

import java.util.ArrayList;
import java.util.List;
import android.content.Intent;
import android.widget.Toast;
import com.dalredex.xunding.EasemobActivity;
import com.dalredex.xunding.R;
import com.dalredex.xunding.utils.Constants;
import com.dalredex.xunding.utils.NetUtils;
import com.dalredex.xunding.utils.SharePrefrenceUtil;
import com.dalredex.xunding.utils.db.IMdb;
import java.util.HashMap;
import java.util.Map;

public class TwoFriendsFragment extends Fragment
        implements AdapterView.OnItemClickListener, XListView.IXListViewListener
{
  private XListView xlv;
  private View view;
  private Activity act;
  private TextView tvState;
  private FriendAdapter adapter;
  /**
   * The same instance is given to FriendAdapter in onCreateView. The callback clears and fills it
   * in place, so the reference must not be swapped.
   */
  private List<MyContractBean.DataBean.ListBean> data = new ArrayList();
  /**
   * Raised before each load-more request, and lowered again by the failure lambda.
   */
  int page = 1;

  static {
    // Binds the native method bodies of this class
    fixHelper.fixfunc(new int[]{24335, 24336, 24337, 24338, 24339});
    // Never true; only keeps a reference to Exists0
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  // Accessors used by the inner classes
  static XListView access$000(TwoFriendsFragment fragment) {
    return fragment.xlv;
  }

  static List access$100(TwoFriendsFragment fragment) {
    return fragment.data;
  }

  static TextView access$200(TwoFriendsFragment fragment) {
    return fragment.tvState;
  }

  static FriendAdapter access$300(TwoFriendsFragment fragment) {
    return fragment.adapter;
  }
  
  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    act = getActivity();
    view = inflater.inflate(R.layout.fragment_friends, container, false);
    xlv = (XListView) view.findViewById(R.id.xlv);
    // Empty-state label, shown by the callback only when the list ends up with no rows.
    tvState = (TextView) view.findViewById(R.id.tv_state);
    adapter = new FriendAdapter(act, data);
    xlv.setAdapter(adapter);
    xlv.setXListViewListener(this);
    // Enabled, so onLoadMore can be triggered from the list's footer.
    xlv.setPullLoadEnable(true);
    xlv.setOnItemClickListener(this);
    httpData();
    return view;
  }
  
  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, final long id) {
    //XListView 的头部占第 0 行；先把对方存进 IMdb（会话页从那里读昵称头像），再打开会话
    MyContractBean.DataBean.ListBean bean = data.get(position - 1);
    Intent intent = new Intent(act, EasemobActivity.class);
    intent.putExtra("userId", bean.getUser_phone());
    // The intent is started inside the IMdb operation, not here, so opening the chat depends on
    // that operation running.
    IMdb.getInstance().beginTrans(new TwoFriendsFragment$2(this, bean, intent));
  }
  
  private void httpData() {
    Map<String, String> params = new HashMap<>();
    params.put("token", SharePrefrenceUtil.getUserToken());
    // "2" selects level-2 members on the MYCONTRACT endpoint.
    params.put("level", "2");
    params.put("page", page + "");
    // The failure lambda mirrors the callback's cleanup: it stops both indicators and steps page
    // back. If a load of page 3 fails, page returns to 2 so the next load-more asks for 3 again.
    NetUtils.getInstance().post(Constants.MYCONTRACT, params, MyContractBean.class, new TwoFriendsFragment$1(this), t -> {
        xlv.stopRefresh();
        xlv.stopLoadMore();
        if (page > 1) {
          page--;
        }
        // Uses act, captured in onCreateView, rather than calling getActivity() at the moment the
        // failure arrives.
        Toast.makeText(act, NetUtils.ERROR_MSG, Toast.LENGTH_SHORT).show();
    });
  }
  
  @Override
  public void onRefresh() {
    // Page 1 tells the callback to clear the list before adding the new rows.
    page = 1;
    httpData();
  }
  
  @Override
  public void onLoadMore() {
    page++;
    httpData();
  }
}
