/*
 * Buyer-side detail of a purchase order, filled entirely from the MyOrderBean.DataBean in the
 * "orderBean" extra with no further request. The received-goods button shows only when status is
 * "2". Confirming it runs submitLogistics, which posts the token and oid to confirmReceipt through
 * xUtils, and ShopOrderDetailForBuyerActivity$4 handles the reply. Other clicks copy the order
 * number, open tracking through ShopOrderDetailForBuyerActivity$2, or open ContractClientActivity
 * with the order number.
 */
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
    /**
     * Set once in initDate. obtainDate, the click handlers and the listener classes all read it
     * without null checks.
     */
    private MyOrderBean.DataBean orderBean;

    // native method bodies are supplied by fixHelper
    static {
        fixHelper.fixfunc(new int[]{16469, 16470, 16471, 16472, 16473, 16474, 16475, 16476, 16477});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Lets ShopOrderDetailForBuyerActivity$1 run the private submitLogistics. access$100 gives $2
     * and $4 the order bean.
     */
    static void access$000(ShopOrderDetailForBuyerActivity activity) {
        activity.submitLogistics();
    }

    static MyOrderBean.DataBean access$100(ShopOrderDetailForBuyerActivity activity) {
        return activity.orderBean;
    }

    @Override
    protected int getLayoutID() { return com.dalredex.xunding.R.layout.activity_shop_order_detail_buyer; }

    @Override
    protected void initView() {
        ivBack = (LinearLayout) findViewById(com.dalredex.xunding.R.id.iv_back);
        tvTitle = (TextView) findViewById(com.dalredex.xunding.R.id.tv_title);
        rootview = (LinearLayout) findViewById(com.dalredex.xunding.R.id.rootview);
        orderDetailsMoney = (TextView) findViewById(com.dalredex.xunding.R.id.order_details_money);
        orderDetailsNo = (TextView) findViewById(com.dalredex.xunding.R.id.order_details_no);
        orderDetailsTime = (TextView) findViewById(com.dalredex.xunding.R.id.order_details_time);
        orderDetailsUsername1 = (TextView) findViewById(com.dalredex.xunding.R.id.order_details_username1);
        orderDetailsAddress = (TextView) findViewById(com.dalredex.xunding.R.id.order_details_address);
        orderDetailsContact = (TextView) findViewById(com.dalredex.xunding.R.id.order_details_contact);
        tvNum = (TextView) findViewById(com.dalredex.xunding.R.id.tv_num);
        orderDetailsShouhuo = (TextView) findViewById(com.dalredex.xunding.R.id.order_details_shouhuo);
        orderDetailsShouhuoren = (TextView) findViewById(com.dalredex.xunding.R.id.order_details_shouhuoren);
        btnCopy = (TextView) findViewById(com.dalredex.xunding.R.id.btn_copy);
        orderDetailsTitle = (TextView) findViewById(com.dalredex.xunding.R.id.order_details_title);
        tvShopFormat = (TextView) findViewById(com.dalredex.xunding.R.id.tv_shop_format);
        orderIntro = (TextView) findViewById(com.dalredex.xunding.R.id.order_intro);
        tvSearch = (TextView) findViewById(com.dalredex.xunding.R.id.tv_search);
        orderDetailsImage = (ImageView) findViewById(com.dalredex.xunding.R.id.order_details_image);
        tvContractClient = (TextView) findViewById(com.dalredex.xunding.R.id.tv_contract_client);
        tvRemark = (TextView) findViewById(com.dalredex.xunding.R.id.tv_remark);
        activityOrderDetails = (LinearLayout) findViewById(com.dalredex.xunding.R.id.activity_order_details);
    }

    @Override
    protected void initDate() {
        tvTitle.setText("采购订单详情");
        // A missing extra gives null, and obtainDate then throws at its first field read.
        orderBean = (MyOrderBean.DataBean) getIntent().getSerializableExtra("orderBean");
        obtainDate();
    }

    private void obtainDate() {
        // Each field is shown as delivered, with no formatting: money and price go straight into
        // their views.
        orderDetailsTitle.setText(orderBean.goods_name);
        orderDetailsNo.setText(orderBean.order_sn);
        orderDetailsTime.setText(orderBean.addtime);
        orderDetailsMoney.setText(orderBean.money);
        tvShopFormat.setText(orderBean.price);
        // A num of 2 shows as "x2"; a null num shows "xnull" through string concatenation.
        tvNum.setText("x" + orderBean.num);
        orderDetailsUsername1.setText(orderBean.seller);
        orderDetailsShouhuoren.setText(orderBean.shouhuoren);
        orderDetailsAddress.setText(orderBean.address);
        tvRemark.setText(orderBean.remark);
        orderIntro.setText(orderBean.status_name);
        // The courier name and number views are looked up by id again through the two helpers
        // below.
        getOrderDetailsKuaidi().setText(orderBean.kuaidi);
        getOrderDetailsKuaidino().setText(orderBean.kuaidino);
        // Only status "2" shows the received-goods button. Any other value, null included, hides
        // it with GONE, so it takes no space.
        orderDetailsShouhuo.setVisibility("2".equals(orderBean.status) ? View.VISIBLE : View.GONE);
        com.bumptech.glide.Glide.with(this).load(com.dalredex.xunding.net.NetCode.getFullPath(orderBean.goods_img))
                .placeholder(com.dalredex.xunding.R.drawable.shop_default_pic).error(com.dalredex.xunding.R.drawable.shop_default_pic).into(orderDetailsImage);
    }

    /**
     * Looks the view up on every call rather than keeping it in a field; getOrderDetailsKuaidi
     * does the same.
     */
    private TextView getOrderDetailsKuaidino() {
        return (TextView) findViewById(com.dalredex.xunding.R.id.order_details_kuaidino);
    }

    private TextView getOrderDetailsKuaidi() {
        return (TextView) findViewById(com.dalredex.xunding.R.id.order_details_kuaidi);
    }

    @Override
    protected void initListener() {
        ivBack.setOnClickListener(this);
        btnCopy.setOnClickListener(this);
        orderDetailsShouhuo.setOnClickListener(this);
        tvContractClient.setOnClickListener(this);
        // The tracking button gets its own listener class instead of going through onClick.
        tvSearch.setOnClickListener(new ShopOrderDetailForBuyerActivity$2(this));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == com.dalredex.xunding.R.id.iv_back) {
            finish();
        } else if (id == com.dalredex.xunding.R.id.btn_copy) {
            ((android.content.ClipboardManager) getSystemService(CLIPBOARD_SERVICE))
                    .setPrimaryClip(android.content.ClipData.newPlainText("order", orderDetailsNo.getText()));
            android.widget.Toast.makeText(this, "已复制订单号", android.widget.Toast.LENGTH_SHORT).show();
        } else if (id == com.dalredex.xunding.R.id.order_details_shouhuo) {
            // Asks before confirming receipt; only the positive button,
            // ShopOrderDetailForBuyerActivity$1, sends the request.
            com.dalredex.xunding.view.AlertDialog dialog = new com.dalredex.xunding.view.AlertDialog(this);
            dialog.setMessage("确认已收到货物？");
            dialog.setPositiveButton("确定", new ShopOrderDetailForBuyerActivity$1(this, dialog));
            dialog.setNegativeButton("取消", view -> dialog.dismiss());
            dialog.showAlter();
        } else if (id == com.dalredex.xunding.R.id.tv_contract_client) {
            // 联系客服：就这个订单申请平台介入
            startActivity(new android.content.Intent(this, ContractClientActivity.class).putExtra("num", orderBean.order_sn));
        }
    }

    /**
     * Posts the token and oid to Default.confirmReceipt with a new HttpUtils on each call. The
     * reply or a transport failure goes to ShopOrderDetailForBuyerActivity$4. The oid field is
     * sent here, while the copy and customer-service actions use order_sn.
     */
    private void submitLogistics() {
        com.lidroid.xutils.http.RequestParams params = new com.lidroid.xutils.http.RequestParams();
        params.addBodyParameter("token", com.dalredex.xunding.utils.SharePrefrenceUtil.getUserToken());
        params.addBodyParameter("oid", orderBean.oid);
        new com.lidroid.xutils.HttpUtils().send(com.lidroid.xutils.http.client.HttpRequest.HttpMethod.POST,
                com.dalredex.xunding.utils.Default.confirmReceipt, params, new ShopOrderDetailForBuyerActivity$4(this));
    }
}
