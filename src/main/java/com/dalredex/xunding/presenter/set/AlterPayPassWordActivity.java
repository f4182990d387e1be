/*
 * Three-step pay-password change shown as pager pages. Page 0 verifies the original password with
 * the server, page 1 takes a new password and page 2 confirms and submits it. All three pages are
 * one fragment class configured by type. The callbacks read and write this activity's fields and
 * pages through the static access methods and switch pages themselves. The back button steps back
 * one page, or closes the activity on the first page.
 */
package com.dalredex.xunding.presenter.set;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;
import android.widget.ImageView;

import com.ali.fixHelper;
import com.dalredex.xunding.presenter.base.BaseActivity;
import com.dalredex.xunding.presenter.set.fragment.CheckPassWrodFragment;
import com.dalredex.xunding.presenter.wedgit.InterRuptViewPager;
import com.dalredex.xunding.R;
import com.dalredex.xunding.presenter.base.BaseViewPagerAdapter;

public class AlterPayPassWordActivity extends BaseActivity implements View.OnClickListener {
    private InterRuptViewPager vpPagers;            //显示View
    private ImageView ivBack;                 //返回按钮
    private CheckPassWrodFragment inputPassFragment;      //输入密码页面
    private CheckPassWrodFragment inputNewPassFragment1;     //重新设置密码页面
    /**
     * Confirmation page (type "3"), the only page with a visible confirm button.
     */
    private CheckPassWrodFragment inputNewPassFragment2;
    /**
     * Written through access$302 when page 1 accepts a new password.
     */
    private String mFirstPass = "";        //记录第一次的密码
    /**
     * Null until page 0's password has been verified by the server.
     */
    private String mOriginPass ;        //第一页面输入的密码

    // 方法体由 fixHelper 在运行时注册
    static {
        fixHelper.fixfunc(new int[]{29655, 29656, 29657, 29658, 29659});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    // 以下访问方法按名称被运行时注册的代码调用
    static InterRuptViewPager access$000(AlterPayPassWordActivity outer) {
        return outer.vpPagers;
    }

    /**
     * Assigns and returns the value, so the call can stand in for an assignment expression.
     */
    static String access$102(AlterPayPassWordActivity outer, String originPass) {
        outer.mOriginPass = originPass;
        return originPass;
    }

    static CheckPassWrodFragment access$200(AlterPayPassWordActivity outer) {
        return outer.inputNewPassFragment1;
    }

    static String access$302(AlterPayPassWordActivity outer, String firstPass) {
        outer.mFirstPass = firstPass;
        return firstPass;
    }

    static CheckPassWrodFragment access$400(AlterPayPassWordActivity outer) {
        return outer.inputNewPassFragment2;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_alter_pay_password;
    }

    @Override
    protected void initDate() {
        // initDate uses vpPagers, so it relies on initView having set that field first.
        inputPassFragment = new CheckPassWrodFragment();
        inputPassFragment.setType("1");
        inputPassFragment.setTitle("请输入原支付密码");
        inputPassFragment.setiResult(new AlterPayPassWordActivity$1(this));
        inputNewPassFragment1 = new CheckPassWrodFragment();
        inputNewPassFragment1.setType("2");
        inputNewPassFragment1.setTitle("请输入新的支付密码");
        inputNewPassFragment1.setiResult(new AlterPayPassWordActivity$2(this));
        inputNewPassFragment2 = new CheckPassWrodFragment();
        inputNewPassFragment2.setType("3");
        inputNewPassFragment2.setTitle("请再次输入新的支付密码");
        // Pages without the button submit automatically once the box reaches the full password
        // length; this page waits for a tap.
        inputNewPassFragment2.setShowSure(true);
        inputNewPassFragment2.setiResult(new AlterPayPassWordActivity$3(this));
        BaseViewPagerAdapter adapter = new BaseViewPagerAdapter(this);
        // Adapter order fixes the page indices 0, 1 and 2 that the callbacks pass to
        // setCurrentItem.
        adapter.addFragments(inputPassFragment, inputNewPassFragment1, inputNewPassFragment2);
        // With three pages, a limit of 2 keeps every fragment alive, so callbacks can reach the
        // views of pages that are not showing.
        vpPagers.setOffscreenPageLimit(2);
        vpPagers.setAdapter(adapter);
    }

    @Override
    protected void initView() {
        vpPagers = (InterRuptViewPager) findViewById(R.id.vp_pagers);
        ivBack = (ImageView) findViewById(R.id.iv_back);
    }

    @Override
    protected void initListener() {
        ivBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            // For example, on page 2 back goes to page 1; on page 0 it closes the activity.
            if (vpPagers.getCurrentItem() > 0) {
                vpPagers.setCurrentItem(vpPagers.getCurrentItem() - 1);
            } else {
                finish();
            }
        }
    }
}
