/*
 * Paged list of level-2 commission records from TICHENG. onCreateView creates the list and an
 * adapter over it, enables pull-to-load, and sends the first request. onRefresh resets page to 1
 * and onLoadMore raises it before requesting. TwoFriendsTichengFragment$1 fills the shared list in
 * place and lowers page after a failed load. Rows have no tap action.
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
import android.widget.RelativeLayout;

import com.ali.fixHelper;
import com.dalredex.xunding.Adapter.TichengAdapter;
import com.dalredex.xunding.bean.TichengBean;
import com.dalredex.xunding.view.XListView;

import java.util.List;
import com.dalredex.xunding.R;
import com.dalredex.xunding.utils.Constants;
import com.dalredex.xunding.utils.SharePrefrenceUtil;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;
import java.util.ArrayList;

public class TwoFriendsTichengFragment extends Fragment
  implements AdapterView.OnItemClickListener, XListView.IXListViewListener
{
  private XListView xlv;
  private View view;
  private Activity act;
  private RelativeLayout rl_title;
  private TichengAdapter adapter;
  /**
   * Assigned in onCreateView together with the adapter that wraps it. The callback clears and adds
   * to this same instance.
   */
  private List<TichengBean> data;
  /**
   * Paging starts at 1; the callback rolls it back when a load fails.
   */
  int page = 1;

  static {
    // Binds the native method bodies of this class
    fixHelper.fixfunc(new int[]{30441, 30442, 30443, 30444, 30445});
    // Never true; only keeps a reference to Exists0
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  // Accessors used by the inner classes
  static int access$000(TwoFriendsTichengFragment fragment) {
    // The callback compares this with 1 to decide between replacing and appending.
    return fragment.page;
  }

  static XListView access$100(TwoFriendsTichengFragment fragment) {
    return fragment.xlv;
  }

  static List access$200(TwoFriendsTichengFragment fragment) {
    return fragment.data;
  }

  static TichengAdapter access$300(TwoFriendsTichengFragment fragment) {
    return fragment.adapter;
  }
  
  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    act = getActivity();
    view = inflater.inflate(R.layout.fragment_ticheng, container, false);
    rl_title = (RelativeLayout) view.findViewById(R.id.rl_title);
    xlv = (XListView) view.findViewById(R.id.xlv);
    data = new ArrayList<TichengBean>();
    adapter = new TichengAdapter(act, data);
    xlv.setAdapter(adapter);
    xlv.setXListViewListener(this);
    // Enabled, so scrolling to the footer calls onLoadMore.
    xlv.setPullLoadEnable(true);
    xlv.setOnItemClickListener(this);
    httpData();
    return view;
  }
  
  private void httpData() {
    RequestParams params = new RequestParams();
    params.addBodyParameter("token", SharePrefrenceUtil.getUserToken());
    // "2" selects level-2 records. This is the only difference from the level-3 version's request.
    params.addBodyParameter("level", "2");
    params.addBodyParameter("page", page + "");
    new HttpUtils().send(HttpRequest.HttpMethod.POST, Constants.TICHENG, params, new TwoFriendsTichengFragment$1(this));
  }
  
  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    //提成记录没有详情页
  }
  
  @Override
  public void onRefresh() {
    // Resetting to 1 makes the next reply replace the list rather than append to it.
    page = 1;
    httpData();
  }
  
  @Override
  public void onLoadMore() {
    // From page 1, the first load-more asks for page 2.
    page++;
    httpData();
  }
}
