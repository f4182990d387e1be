/*
 * Shows one order passed in under the "order" extra and lets the buyer confirm receipt, copy the
 * order number or chat with the seller. onCreate fills the views from the bean and shows the
 * confirm button only for status "2". onStart then asks the server for the shipping state, which
 * OrderDetailsCallback7 writes into the courier and status views. Confirming goes through a dialog
 * whose positive button calls shouhuo, and on success OrderDetailsCallback6 updates the status and
 * hides the button. The numbered listener and callback classes reach private fields and methods
 * only through the static accessors.
 */
package com.dalredex.xunding;

import a.does.not.Exists0;

import android.app.Activity;
import android.os.Build;
import com.dalredex.xunding.utils.Default;
import com.dalredex.xunding.utils.SharePrefrenceUtil;
import com.dalredex.xunding.view.AlertDialog;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.dalredex.xunding.presenter.my.bean.MyOrderBean;

public class OrderDetailsActivity extends BaseActivity implements View.OnClickListener {
    private LinearLayout back;
    private TextView title;
    private Activity context;
    private TextView tvRemark;
    /**
     * Set once in onCreate and then read by the callbacks, the copy and contact listeners and the
     * database operator. It must be non-null before onStart sends its request.
     */
    private MyOrderBean.DataBean order;

    // Registers the native method implementations.
    static {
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
     * Lets OrderDetailsClickListener5 run the private confirm-receipt request after the user
     * accepts the dialog.
     */
    static void runShouhuo(OrderDetailsActivity activity) {
        activity.shouhuo();
    }

    /**
     * The field and the method share the name shouhuo. This accessor returns the Button, while
     * runShouhuo calls the method.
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_details);
        context = this;
        // The bean is read before any view is bound. If the extra is absent, order is null and the
        // first setText that uses it throws.
        order = (MyOrderBean.DataBean) getIntent().getSerializableExtra("order");
        back = (LinearLayout) findViewById(R.id.ll_order_details_back);
        title = (TextView) findViewById(R.id.title);
        tvShopState = (TextView) findViewById(R.id.tv_shop_state);
        shouhuo = (Button) findViewById(R.id.btn_shouhuo);
        image = (ImageView) findViewById(R.id.order_details_image);
        tv_title = (TextView) findViewById(R.id.order_details_title);
        tv_no = (TextView) findViewById(R.id.order_details_no);
        tv_time = (TextView) findViewById(R.id.order_details_time);
        tv_money = (TextView) findViewById(R.id.order_details_money);
        tv_name1 = (TextView) findViewById(R.id.order_details_name1);
        tv_kuaidi = (TextView) findViewById(R.id.order_details_kuaidi);
        tv_kuaidino = (TextView) findViewById(R.id.order_details_kuaidino);
        tv_address = (TextView) findViewById(R.id.order_details_address);
        tv_shouhuoren = (TextView) findViewById(R.id.order_details_shouhuoren);
        tvRemark = (TextView) findViewById(R.id.order_details_remark);
        btnCopy = (TextView) findViewById(R.id.btn_copy);
        title.setText("订单详情");
        tv_title.setText(order.goods_name);
        tv_no.setText(order.order_sn);
        tv_time.setText(order.addtime);
        // The money is prefixed with the yuan sign, so 99.00 shows as "¥99.00".
        tv_money.setText("¥" + order.money);
        tv_name1.setText(order.seller);
        tv_address.setText(order.address);
        tv_shouhuoren.setText(order.shouhuoren);
        tvRemark.setText(order.remark);
        // This first status comes from the bean. The reply requested in onStart can overwrite it
        // with the server's current status_name.
        tvShopState.setText(order.status_name);
        // 待收货的订单才能确认收货
        shouhuo.setVisibility("2".equals(order.status) ? View.VISIBLE : View.GONE);
        back.setOnClickListener(new OrderDetailsClickListener1(this));
        btnCopy.setOnClickListener(new OrderDetailsClickListener2(this));
        contact = (TextView) findViewById(R.id.contact);
        contact.setOnClickListener(new OrderDetailsClickListener3(this));
        // The activity itself is registered only on the confirm button, so its onClick does not
        // need to check which view was clicked.
        shouhuo.setOnClickListener(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Fetching in onStart means that every return to this screen refreshes the courier,
        // tracking number and status.
        getShopList();
    }
    private void shouhuo() {
        RequestParams params = new RequestParams();
        params.addBodyParameter("token", SharePrefrenceUtil.getUserToken());
        // The order's oid tells the server which order to mark as received. The same oid is used
        // by getShopList.
        params.addBodyParameter("oid", order.oid);
        new HttpUtils().send(HttpRequest.HttpMethod.POST, Default.confirmReceipt, params, new OrderDetailsCallback6(this));
    }

    /**
     * Requests the shipping state for this order. OrderDetailsCallback7 fills the courier and
     * tracking views and replaces the status text.
     */
    public void getShopList() {
        RequestParams params = new RequestParams();
        params.addBodyParameter("token", SharePrefrenceUtil.getUserToken());
        params.addBodyParameter("oid", order.oid);
        new HttpUtils().send(HttpRequest.HttpMethod.POST, Default.getGoodSendState, params, new OrderDetailsCallback7(this));
    }

    /**
     * Written three ways: from the bean in onCreate, by OrderDetailsCallback7 with the server's
     * status, and by OrderDetailsCallback6 after a successful confirmation.
     */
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
    public void onClick(View v) {
        // A new dialog is built on every click. Cancel only dismisses it, while confirm dismisses
        // it and then sends the request, so nothing is sent until the user accepts.
        AlertDialog alertDialog = new AlertDialog(context);
        alertDialog.setTitle("确认收货");
        alertDialog.setMessage("确认已收到商品吗？");
        alertDialog.setNegativeButton("取消", new OrderDetailsClickListener4(this, alertDialog));
        alertDialog.setPositiveButton("确定", new OrderDetailsClickListener5(this, alertDialog));
        alertDialog.showAlter();
    }
}
