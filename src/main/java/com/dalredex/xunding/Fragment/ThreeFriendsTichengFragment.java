/*
 * Paged list of level-3 commission records from the TICHENG endpoint. onCreateView builds a list
 * and an adapter that share it, enables pull-to-load, and requests the current page. onRefresh
 * sets page to 1 and onLoadMore raises it, each before sending the request.
 * ThreeFriendsTichengFragment$1 changes the shared list in place and steps page back on failure.
 * Tapping a row does nothing.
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

public class ThreeFriendsTichengFragment extends Fragment
  implements AdapterView.OnItemClickListener, XListView.IXListViewListener
{
  private XListView xlv;
  private View view;
  private Activity act;
  private RelativeLayout rl_title;
  private TichengAdapter adapter;
  /**
   * Created in onCreateView, so it is null until the view exists. Each newly created view gets a
   * fresh list and adapter.
   */
  private List<TichengBean> data;
  /**
   * The first page is 1; the callback rolls it back when a load fails.
   */
  int page = 1;

  static {
    // Binds the native method bodies of this class
    fixHelper.fixfunc(new int[]{18265, 18266, 18267, 18268, 18269});
    // Never true; only keeps a reference to Exists0
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  // Accessors used by the inner classes
  static int access$000(ThreeFriendsTichengFragment fragment) {
    // Callbacks test the page, for example page 1 meaning a refresh.
    return fragment.page;
  }

  static XListView access$100(ThreeFriendsTichengFragment fragment) {
    return fragment.xlv;
  }

  static List access$200(ThreeFriendsTichengFragment fragment) {
    return fragment.data;
  }

  static TichengAdapter access$300(ThreeFriendsTichengFragment fragment) {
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
    // Enabled, so the list's footer can trigger onLoadMore.
    xlv.setPullLoadEnable(true);
    xlv.setOnItemClickListener(this);
    // Uses whatever page is current when the view is created, which is 1 on the first visit.
    httpData();
    return view;
  }
  
  private void httpData() {
    RequestParams params = new RequestParams();
    params.addBodyParameter("token", SharePrefrenceUtil.getUserToken());
    // "3" picks the level-3 records from TICHENG, the same endpoint TwoFriendsTichengFragment
    // calls with "2".
    params.addBodyParameter("level", "3");
    params.addBodyParameter("page", page + "");
    new HttpUtils().send(HttpRequest.HttpMethod.POST, Constants.TICHENG, params, new ThreeFriendsTichengFragment$1(this));
  }
  
  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    //提成记录没有详情页
  }
  
  @Override
  public void onRefresh() {
    // Setting page to 1 makes the callback clear the list before adding the fresh rows.
    page = 1;
    httpData();
  }
  
  @Override
  public void onLoadMore() {
    // After two load-mores page is 3. If that request fails, the callback sets it back to 2.
    page++;
    httpData();
  }
}
