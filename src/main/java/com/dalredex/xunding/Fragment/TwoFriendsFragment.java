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

/**
 * Contact list with paging; tvState shows the list status.
 */
public class TwoFriendsFragment extends Fragment
        implements AdapterView.OnItemClickListener, XListView.IXListViewListener
{
  private XListView xlv;
  private View view;
  private Activity act;
  private TextView tvState;
  private FriendAdapter adapter;
  /**
   * Starts empty, not null, and has no setter accessor, so callbacks change this same list in
   * place.
   */
  private List<MyContractBean.DataBean.ListBean> data = new ArrayList();
  /**
   * The page counter starts at 1.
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

  /**
   * Status text, exposed so the response listener can show the empty or error state.
   */
  static TextView access$200(TwoFriendsFragment fragment) {
    return fragment.tvState;
  }

  static FriendAdapter access$300(TwoFriendsFragment fragment) {
    return fragment.adapter;
  }
  
  @Nullable
  @Override
  public native View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);
  
  @Override
  public native void onItemClick(AdapterView<?> parent, View view, int position, final long id);
  
  private native void httpData();
  
  @Override
  public native void onRefresh();
  
  @Override
  public native void onLoadMore();
}
