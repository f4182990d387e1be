/*
 * Handles the shop-category reply requested by ShopMapListActivity. On failure it shows a short
 * toast with the parsed reason. On success it adds one ShopListFragment page per category to the
 * activity's shared adapter, then selects the tab whose category id matches the "type" extra the
 * activity was opened with. It writes into the activity's adapter and reads its tab layout through
 * the static accessor, so both must already exist when the reply arrives.
 */
package com.dalredex.xunding.presenter.home;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Bundle;

import android.support.design.widget.TabLayout;
import android.widget.Toast;

import com.ali.fixHelper;
import com.dalredex.xunding.R;
import com.dalredex.xunding.presenter.home.fragment.ShopListFragment;
import com.dalredex.xunding.utils.Default;
import com.dalredex.xunding.presenter.shop.bean.ShopClassifyBean;
import com.dalredex.xunding.utils.NetUtils;

import java.util.ArrayList;
import java.util.List;

class ShopMapListActivity$1
  implements NetUtils.IResponseListener<ShopClassifyBean>
{
  static
  {
    fixHelper.fixfunc(new int[]{26199, 26200});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }
  
  final ShopMapListActivity activity;
  
  ShopMapListActivity$1(ShopMapListActivity activity)
  {
    this.activity = activity;
    this.type = new ArrayList();
  }
  
  /**
   * Starts as an empty list and is replaced by the server's category list on a successful reply.
   */
  public List<ShopClassifyBean.DataBean.TypeBean.AllBean> type;
  
  public void onSuccess(ShopClassifyBean bean) {
    // A non-success code, missing data or a missing type block all stop here, so no pages or
    // titles are added and the pager stays empty.
    if (bean.getCode() != NetUtils.SUCCES_CODE || bean.getData() == null || bean.getData().getType() == null) {
      Toast.makeText(activity, NetUtils.parseReason(bean), Toast.LENGTH_SHORT).show();
      return;
    }
    type = bean.getData().getType().getAll();
    // When the activity was opened without a "type" extra this is null, equals(null) is false for
    // every id, and selected stays 0, so the first tab is chosen.
    String wanted = activity.getIntent().getStringExtra("type");
    int selected = 0;
    for (int i = 0; i < type.size(); i++) {
      ShopListFragment fragment = new ShopListFragment(activity);
      Bundle args = new Bundle();
      // The id is turned into a string so it can be compared with the string extra, e.g. id 3
      // becomes "3" and matches an extra of "3".
      args.putString("type", String.valueOf(type.get(i).getId()));
      fragment.setArguments(args);
      fragment.setLatAndLng(String.valueOf(Default.longitude), String.valueOf(Default.latitude), Default.cityName);
      fragment.setAnimView(activity.findViewById(R.id.iv_show_map));
      activity.adapter.addFragments(fragment);
      activity.adapter.addTitle(type.get(i).getType_name());
      // If several categories share the wanted id, the last matching index wins.
      if (args.getString("type").equals(wanted)) {
        selected = i;
      }
    }
    // Notifying once after the loop lets the pager and the linked tab layout rebuild with every
    // page and title at once.
    activity.adapter.notifyDataSetChanged();
    // 从首页分类进来时选中那一类
    TabLayout.Tab tab = ShopMapListActivity.access$000(activity).getTabAt(selected);
    // getTabAt returns null for an index with no tab, e.g. index 0 when the server returned no
    // categories.
    if (tab != null) {
      tab.select();
    }
  }
}
