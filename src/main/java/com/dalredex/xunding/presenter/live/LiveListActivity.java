/*
 * Shows live content in three tabbed pages: shop live streams, live previews and videos. Each page
 * is a fragment in a ViewPager, and a TabLayout is linked to that pager. The back icon closes the
 * screen through LiveListActivity$1.
 */
package com.dalredex.xunding.presenter.live;

import a.does.not.Exists0;

import android.os.Build;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;

import com.ali.fixHelper;
import com.dalredex.xunding.R;
import com.dalredex.xunding.presenter.base.BaseActivity;
import com.dalredex.xunding.presenter.base.BaseViewPagerAdapter;
import com.dalredex.xunding.presenter.live.fragment.PreVideoFragment;
import com.dalredex.xunding.presenter.live.fragment.ShopVideoFragment;
import com.dalredex.xunding.presenter.live.fragment.VideoFragment;

public class LiveListActivity extends BaseActivity
{
  private ImageView ivBack;
  private TabLayout tlTable;
  private ViewPager vpPagers;
  
  static
  {
    fixHelper.fixfunc(new int[] { 18463, 18464, 18465, 18466 });
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }
  
  @Override
  protected int getLayoutID() {
    return R.layout.activity_live_list;
  }
  
  @Override
  protected void initView() {
    ivBack = (ImageView) findViewById(R.id.iv_back);
    tlTable = (TabLayout) findViewById(R.id.tl_table);
    vpPagers = (ViewPager) findViewById(R.id.vp_pagers);
  }
  
  @Override
  protected void initDate() {
    BaseViewPagerAdapter adapter = new BaseViewPagerAdapter(this);
    // The three fragments get the activity as their context. The titles on the next line are
    // listed in the same order: shop live, live preview, video.
    adapter.addFragments(new ShopVideoFragment(this), new PreVideoFragment(this), new VideoFragment(this));
    adapter.setTitles("店铺直播", "直播预告", "视频");
    vpPagers.setAdapter(adapter);
    // setupWithViewPager builds the tabs from the pager's adapter and keeps both in step, so
    // selecting a tab moves the pager and swiping the pager moves the tab.
    tlTable.setupWithViewPager(vpPagers);
  }
  
  @Override
  protected void initListener() {
    ivBack.setOnClickListener(new LiveListActivity$1(this));
  }
}
