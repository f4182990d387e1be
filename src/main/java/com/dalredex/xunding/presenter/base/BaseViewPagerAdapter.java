/*
 * Pages a list of BaseFragments through FragmentStatePagerAdapter. Page titles sit in a separate
 * list, filled by addTitle or setTitles and reused cyclically. The page count follows only the
 * fragment list.
 */
package com.dalredex.xunding.presenter.base;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 默认viewPager适配器
 */
public class BaseViewPagerAdapter extends FragmentStatePagerAdapter
{
  private List<BaseFragment> mList = new ArrayList< BaseFragment >();

  private List<String> titles = new ArrayList< String >();

  private final BaseActivity context;

  public void addTitle(String title)
  {
    titles.add( title );
  }

  public BaseViewPagerAdapter(BaseActivity context)
  {
    super( context.getSupportFragmentManager() );
    this.context = context;
  }

  @Override
  public Fragment getItem(int position)
  {
    return mList.get( position );
  }

  @Override
  public CharSequence getPageTitle(int position)
  {
    // Titles wrap by modulo: with 2 titles, position 3 reads titles.get(1). An empty title list
    // makes the modulo throw ArithmeticException.
    return titles.get( position % titles.size() );
  }

  public void setTitles(String... titles)
  {
    for ( String title : titles )
      this.titles.add( title );
  }

  @Override
  public int getCount()
  {
    return mList.size();
  }

  public void addFragments(BaseFragment... fragments)
  {
    for ( BaseFragment fragment : fragments )
    {
      mList.add( fragment );
    }
  }

  /** 直接以一组分页创建（MyOrderActivity、MyPublishShopActivity） */
  public BaseViewPagerAdapter(Fragment[] fragments, android.support.v4.app.FragmentManager manager)
  {
    super( manager );
    this.context = null;
    // Each fragment is cast to BaseFragment, so any other Fragment type throws ClassCastException.
    // The context stays null with this constructor.
    for ( Fragment fragment : fragments )
      mList.add( (BaseFragment) fragment );
  }
}
