package com.dalredex.xunding.presenter.live;

import a.does.not.Exists0;

import android.os.Build;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;

import com.ali.fixHelper;
import com.dalredex.xunding.presenter.base.BaseActivity;

/**
 * Screen listing live streams in tabs. Its lifecycle hooks are all native.
 */
public class LiveListActivity extends BaseActivity
{
  private ImageView ivBack;
  private TabLayout tlTable;
  private ViewPager vpPagers;
  
  static
  {
    // Four ids, one for each native method below. This must complete before the base class calls
    // them.
    fixHelper.fixfunc(new int[] { 18463, 18464, 18465, 18466 });
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }
  
  @Override
  protected native int getLayoutID();
  
  @Override
  protected native void initView();
  
  @Override
  protected native void initDate();
  
  @Override
  protected native void initListener();
}
