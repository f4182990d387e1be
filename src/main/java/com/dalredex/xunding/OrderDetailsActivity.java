package com.dalredex.xunding;

import a.does.not.Exists0;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.dalredex.xunding.presenter.my.bean.MyOrderBean;

/**
 * Order detail screen. The fields declared below the methods are still instance fields, so the
 * accessors above can read them.
 */
public class OrderDetailsActivity extends BaseActivity implements View.OnClickListener {
    private LinearLayout back;
    private TextView title;
    private Activity context;
    private TextView tvRemark;
    private MyOrderBean.DataBean order;

    // Registers the native method implementations.
    static {
        // The SDK_INT branch never runs on a device.
        fixHelper.fixfunc(new int[]{14640, 14641, 14642, 14643, 14644});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    // Static accessors used by the listener and callback classes.
    static TextView getTvKuaidino(OrderDetailsActivity activity) {
        return activity.tv_kuaidino;
    }

    static MyOrderBean.DataBean getOrder(OrderDetailsActivity activity) {
        return activity.order;
    }

    static TextView getTvShopState(OrderDetailsActivity activity) {
        return activity.tvShopState;
    }

    /**
     * This is the only bridge here that triggers an action, not a read. It calls the private
     * native shouhuo on the given activity.
     */
    static void runShouhuo(OrderDetailsActivity activity) {
        activity.shouhuo();
    }

    /**
     * This returns the Button field named shouhuo, which is separate from the shouhuo() method
     * above.
     */
    static Button getShouhuoButton(OrderDetailsActivity activity) {
        return activity.shouhuo;
    }

    static TextView getTvTitle(OrderDetailsActivity activity) {
        return activity.tv_title;
    }

    static TextView getTvName1(OrderDetailsActivity activity) {
        return activity.tv_name1;
    }

    static Activity getActivityContext(OrderDetailsActivity activity) {
        return activity.context;
    }

    static TextView getTvKuaidi(OrderDetailsActivity activity) {
        return activity.tv_kuaidi;
    }

    static TextView getTvRemark(OrderDetailsActivity activity) {
        return activity.tvRemark;
    }

    static TextView getTvTime(OrderDetailsActivity activity) {
        return activity.tv_time;
    }

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    protected native void onStart();
    private native void shouhuo();

    public native void getShopList();

    private TextView tvShopState;
    private Button shouhuo;
    private ImageView image;
    private TextView contact;
    private TextView tv_title;
    private TextView tv_no;
    private TextView tv_time;
    private TextView tv_money;
    private TextView tv_name1;
    private TextView tv_name2;
    private TextView tv_kuaidino;
    private TextView tv_kuaidi;
    private TextView tv_address;
    private TextView tv_shouhuoren;
    private TextView btnCopy;
    private TextView tvContract;

    @Override
    public native void onClick(View v);
}
