package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.dalredex.xunding.Adapter.MyFragmentPagerAdapter;
import com.dalredex.xunding.Fragment.HomeFragment4;
import com.dalredex.xunding.bean.Shuxing;
import com.dalredex.xunding.utils.GsonUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 商家社区  分类
 */

public class ShopShequFenActivity extends FragmentActivity implements View.OnClickListener {

    private TextView btnSearch;
    private LinearLayout back;
    private TextView title;
    private TabLayout tabLayout;
    private ViewPager homeViewpager;
    private List<Fragment> mFragmentList = new ArrayList<>();

    private HomeFragment4 homeFragment4;
    /**
     * Fixed at 20 slots, so any index at or above 20 throws ArrayIndexOutOfBoundsException.
     */
    private boolean[] fragmentsUpdateFlag = new boolean[20];
    private List<Shuxing> labelBeanList = new ArrayList<>();
    private MyFragmentPagerAdapter pagerAdapter;
    private GsonUtil gsonUtil;

    static {
        //    注册本地方法的实现
        fixHelper.fixfunc(new int[]{31584, 31585, 31586, 31587, 31588, 31589, 31590});
        //    永不成立的分支，只为保留对 Exists0 的引用
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Lets the label response listener read the label list.
     */
    static List access$000(ShopShequFenActivity activity) {
        return activity.labelBeanList;
    }

    /**
     * Lets the response listener run the private label processing once labels arrive.
     */
    static void access$100(ShopShequFenActivity activity) {
        activity.proLabel();
    }

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    /**
     * The setup steps below are declared here; their order of use is set inside onCreate.
     */
    private native void getParameter();

    private native void initView();

    private native void initDate();

    private native void initViewPager();

    private native void proLabel();

    @Override
    public native void onClick(View v);
}
