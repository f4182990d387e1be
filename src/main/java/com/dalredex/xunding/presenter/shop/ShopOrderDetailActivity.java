package com.dalredex.xunding.presenter.shop;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.dalredex.xunding.presenter.base.BaseActivity;
import com.dalredex.xunding.presenter.shop.bean.ShopOrderDetailBean;
import com.dalredex.xunding.presenter.shop.bean.ShopOrderManagerBean;

/**
 * 成交订单详情
 */
public class ShopOrderDetailActivity extends BaseActivity implements View.OnClickListener {
    private LinearLayout ivBack;
    private TextView tvTitle;
    private LinearLayout rootview;
    private TextView orderDetailsMoney;
    private TextView orderDetailsNo;
    private TextView orderDetailsTime;
    private TextView orderDetailsUsername1;
    private TextView orderDetailsAddress;
    private TextView orderDetailsContact;
    private TextView tvNum;
    private TextView orderDetailsShouhuo;
    private TextView orderDetailsShouhuoren;
    private TextView btnCopy;
    private TextView orderDetailsTitle;
    private TextView tvShopFormat;
    private TextView orderIntro;
    private TextView tvAlter;
    private ImageView orderDetailsImage;
    private TextView tvContractClient;
    private TextView tvRemark;
    private LinearLayout activityOrderDetails;
    /**
     * Two sources of order data are kept: orderBean comes from the list, and buyOrderBean is
     * filled by the detail request (see ShopOrderDetailActivity$1).
     */
    private ShopOrderManagerBean.DataBean orderBean;
    public ShopOrderDetailBean.DataBean buyOrderBean;

    // native method bodies are supplied by fixHelper
    static {
        fixHelper.fixfunc(new int[]{33433, 33434, 33435, 33436, 33437, 33438, 33439, 33440, 33441});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Static accessors like this one let the nested listener classes reach private fields of this
     * activity from outside it.
     */
    static TextView access$000(ShopOrderDetailActivity activity) {
        return activity.orderDetailsUsername1;
    }

    static TextView access$100(ShopOrderDetailActivity activity) {
        return activity.orderDetailsShouhuoren;
    }

    static TextView access$200(ShopOrderDetailActivity activity) {
        return activity.orderDetailsAddress;
    }

    static TextView access$300(ShopOrderDetailActivity activity) {
        return activity.tvRemark;
    }

    /**
     * Returns the order passed in from the manager list; this may be null if the screen was opened
     * without one.
     */
    static ShopOrderManagerBean.DataBean access$400(ShopOrderDetailActivity activity) {
        return activity.orderBean;
    }

    /**
     * Returns the courier-company input box; access$600 returns the tracking-number box. Both are
     * EditText here because the seller fills them in.
     */
    static EditText access$500(ShopOrderDetailActivity activity) {
        return activity.getOrderDetailsKuaidi();
    }

    static EditText access$600(ShopOrderDetailActivity activity) {
        return activity.getOrderDetailsKuaidino();
    }

    @Override
    protected native int getLayoutID();

    @Override
    protected native void initView();

    @Override
    protected native void initDate();

    private native void obtainDate();

    private native EditText getOrderDetailsKuaidino();

    private native EditText getOrderDetailsKuaidi();

    @Override
    protected native void initListener();

    @Override
    public native void onClick(View v);

    /**
     * Sends the courier and tracking number; the reply is handled by ShopOrderDetailActivity$3$1.
     */
    private native void submitLogistics();

}
