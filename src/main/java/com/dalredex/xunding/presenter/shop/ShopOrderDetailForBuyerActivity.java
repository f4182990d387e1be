package com.dalredex.xunding.presenter.shop;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.dalredex.xunding.presenter.base.BaseActivity;
import com.dalredex.xunding.presenter.my.bean.MyOrderBean;

/**
 * 采购订单详情
 */
public class ShopOrderDetailForBuyerActivity extends BaseActivity implements View.OnClickListener {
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
    private TextView tvSearch;
    private ImageView orderDetailsImage;
    private TextView tvContractClient;
    private TextView tvRemark;
    private LinearLayout activityOrderDetails;
    private MyOrderBean.DataBean orderBean;

    // native method bodies are supplied by fixHelper
    static {
        fixHelper.fixfunc(new int[]{16469, 16470, 16471, 16472, 16473, 16474, 16475, 16476, 16477});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Lets the dialog click handler in $1 start the submission, since submitLogistics is private.
     */
    static void access$000(ShopOrderDetailForBuyerActivity activity) {
        activity.submitLogistics();
    }

    /**
     * Gives the nested callbacks the order passed in from the buyer's order list.
     */
    static MyOrderBean.DataBean access$100(ShopOrderDetailForBuyerActivity activity) {
        return activity.orderBean;
    }

    @Override
    protected native int getLayoutID();

    @Override
    protected native void initView();

    @Override
    protected native void initDate();

    private native void obtainDate();

    private native TextView getOrderDetailsKuaidino();

    private native TextView getOrderDetailsKuaidi();

    @Override
    protected native void initListener();

    @Override
    public native void onClick(View v);

    /**
     * Performs the HTTP call whose result arrives in ShopOrderDetailForBuyerActivity$4.
     */
    private native void submitLogistics();
}
