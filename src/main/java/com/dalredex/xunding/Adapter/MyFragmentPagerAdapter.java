/*
 * Feeds a fixed list of fragments to a ViewPager and takes each page title from the entry at the
 * same index in a parallel list of Shuxing items. getItemPosition always returns POSITION_NONE, so
 * every notifyDataSetChanged makes the pager treat all current pages as gone and instantiate them
 * again.
 */
package com.dalredex.xunding.Adapter;

import a.does.not.Exists0;

import android.os.Build;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import com.ali.fixHelper;
import com.dalredex.xunding.bean.Shuxing;

import java.util.List;

public class MyFragmentPagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments;
    boolean[] fragmentsUpdateFlag;
    private FragmentManager fm;
    /**
     * This must have at least as many entries as fragments, because getPageTitle_2 indexes it with
     * the page position and throws if it is shorter.
     */
    private List<Shuxing> list_Title;

    // 注册由加固库实现的本地方法
    static {
        fixHelper.fixfunc(new int[]{29361, 29362, 29363, 29364, 29365, 29366, 29367});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public MyFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments,List<Shuxing> list_Title,boolean[] fragmentsUpdateFlag) {
        super(fm);
        this.fm = fm;
        this.fragments = fragments;
        this.list_Title=list_Title;
        this.fragmentsUpdateFlag=fragmentsUpdateFlag;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // 标签换过后整页重建
        return POSITION_NONE;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return super.instantiateItem(container, position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return getPageTitle_2(position);
    }

    /**
     * getPageTitle delegates here. Example: position 2 returns list_Title.get(2).getName().
     */
    public String  getPageTitle_2(int position) {
        return list_Title.get(position).getName();
    }

}
