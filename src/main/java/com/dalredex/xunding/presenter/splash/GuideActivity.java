/*
 * Shows the four-page guide as swipeable full-screen images. initView looks up the pager and fills
 * the shared page list with drawable ids. initDate then hands the activity to a GuidePagerAdapter,
 * which reads that list for both its page count and its images. initView must therefore run before
 * initDate, or the adapter would be set on a null pager. Pressing back ends the process instead of
 * returning.
 */
package com.dalredex.xunding.presenter.splash;

import a.does.not.Exists0;

import android.os.Build;
import android.support.v4.view.ViewPager;

import com.ali.fixHelper;
import com.dalredex.xunding.R;
import com.dalredex.xunding.presenter.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * App 新版本引导界面。
 */
public class GuideActivity extends BaseActivity {
    static {
        fixHelper.fixfunc(new int[]{19411, 19412, 19413, 19414, 19415 });//Class=com/dalredex/xunding/presenter/splash/GuideActivity
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ViewPager vpPager;
    /**
     * Drawable ids in page order, read directly by GuidePagerAdapter; the last entry is the only
     * page that responds to taps.
     */
    List<Integer> ps = new ArrayList<>();

    @Override
    protected int getLayoutID() {
        return R.layout.activity_guide;
    }


    @Override
    protected void initView() {
        vpPager = (ViewPager) findViewById(R.id.vp_activity_guide);
        ps.add(R.drawable.guide_01);
        ps.add(R.drawable.guide_02);
        ps.add(R.drawable.guide_03);
        ps.add(R.drawable.guide_04);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initDate() {
        vpPager.setAdapter(new GuidePagerAdapter(this));
    }

    @Override
    public void onBackPressed() {
        // Terminates the whole process with status 1 rather than only finishing this screen.
        System.exit(1);
    }
}
