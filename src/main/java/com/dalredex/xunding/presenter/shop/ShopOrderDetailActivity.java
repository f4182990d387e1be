/*
 * Seller-side detail of a completed order. initDate reads the ShopOrderManagerBean.DataBean passed
 * in the "orderBean" extra and shows its title, code, time, amount, unit price, count and image.
 * It then requests the full detail, and ShopOrderDetailActivity$1 fills the buyer fields and sets
 * buyOrderBean. Clicks copy the order code, open the price editor, call the buyer through a
 * dialog, or confirm shipping; ShopOrderDetailActivity$3 sends the courier data and $3$1 reports
 * the result. The static access methods let those listener classes reach private fields and
 * helpers.
 */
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
     * Set from the intent in initDate. Every later use reads it without a null check.
     */
    private ShopOrderManagerBean.DataBean orderBean;
    /**
     * Null until the detail request succeeds. It is public because ShopOrderDetailActivity$1
     * writes it and $2 reads it directly.
     */
    public ShopOrderDetailBean.DataBean buyOrderBean;

    // native method bodies are supplied by fixHelper
    static {
        fixHelper.fixfunc(new int[]{33433, 33434, 33435, 33436, 33437, 33438, 33439, 33440, 33441});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Static accessors for the numbered listener classes. The first five return fields; access$500
     * and access$600 look their EditText up by id again on each call.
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

    static ShopOrderManagerBean.DataBean access$400(ShopOrderDetailActivity activity) {
        return activity.orderBean;
    }

    static EditText access$500(ShopOrderDetailActivity activity) {
        return activity.getOrderDetailsKuaidi();
    }

    static EditText access$600(ShopOrderDetailActivity activity) {
        return activity.getOrderDetailsKuaidino();
    }

    @Override
    protected int getLayoutID() { return com.dalredex.xunding.R.layout.activity_shop_order_detail; }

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
        tvAlter = (TextView) findViewById(com.dalredex.xunding.R.id.tv_alter);
        orderDetailsImage = (ImageView) findViewById(com.dalredex.xunding.R.id.order_details_image);
        tvContractClient = (TextView) findViewById(com.dalredex.xunding.R.id.tv_contract_client);
        tvRemark = (TextView) findViewById(com.dalredex.xunding.R.id.tv_remark);
        activityOrderDetails = (LinearLayout) findViewById(com.dalredex.xunding.R.id.activity_order_details);
    }

    @Override
    protected void initDate() {
        tvTitle.setText("成交订单详情");
        // getSerializableExtra returns null when no "orderBean" extra was set, and the next line
        // would then throw.
        orderBean = (ShopOrderManagerBean.DataBean) getIntent().getSerializableExtra("orderBean");
        orderDetailsTitle.setText(orderBean.getGoods_name());
        orderDetailsNo.setText(orderBean.getApi_order_code());
        orderDetailsTime.setText(orderBean.getCreate_date());
        // A total amount of "120.5" shows as "HKD120.5": the amount is prefixed but not formatted,
        // while the unit price below goes through StringUtils.formatMoney.
        orderDetailsMoney.setText("HKD" + orderBean.getTotal_amount());
        tvShopFormat.setText(com.dalredex.xunding.utils.StringUtils.formatMoney(orderBean.getGoods_amount()));
        // A buy count of 3 shows as "x3".
        tvNum.setText("x" + orderBean.getBuy_count());
        // The image path goes through NetCode.getFullPath first. The shop default picture shows
        // while loading and when loading fails.
        com.bumptech.glide.Glide.with(this).load(com.dalredex.xunding.net.NetCode.getFullPath(orderBean.getGoods_img()))
                .placeholder(com.dalredex.xunding.R.drawable.shop_default_pic).error(com.dalredex.xunding.R.drawable.shop_default_pic).into(orderDetailsImage);
        // The fields from the intent bean are filled before the request goes out, so they stay on
        // screen even if the detail call fails.
        obtainDate();
    }

    /**
     * Posts the token and order id to shopOrderDetail. The reply is parsed as ShopOrderDetailBean
     * and handled by ShopOrderDetailActivity$1.
     */
    private void obtainDate() {
        java.util.Map<String, String> params = new java.util.HashMap<>();
        params.put("token", com.dalredex.xunding.utils.SharePrefrenceUtil.getUserToken());
        params.put("oid", orderBean.getOrder_id());
        com.dalredex.xunding.utils.NetUtils.getInstance().post(com.dalredex.xunding.utils.Default.shopOrderDetail, params,
                ShopOrderDetailBean.class, new ShopOrderDetailActivity$1(this), null);
    }

    /**
     * Looks the courier-number EditText up on every call instead of keeping a field; the
     * courier-name helper below works the same way.
     */
    private EditText getOrderDetailsKuaidino() {
        return (EditText) findViewById(com.dalredex.xunding.R.id.order_details_kuaidino);
    }

    private EditText getOrderDetailsKuaidi() {
        return (EditText) findViewById(com.dalredex.xunding.R.id.order_details_kuaidi);
    }

    @Override
    protected void initListener() {
        ivBack.setOnClickListener(this);
        btnCopy.setOnClickListener(this);
        tvAlter.setOnClickListener(this);
        tvContractClient.setOnClickListener(this);
        orderDetailsShouhuo.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // While buyOrderBean is still null, a contact-button click matches no branch and does
        // nothing.
        int id = v.getId();
        if (id == com.dalredex.xunding.R.id.iv_back) {
            finish();
        } else if (id == com.dalredex.xunding.R.id.btn_copy) {
            ((android.content.ClipboardManager) getSystemService(CLIPBOARD_SERVICE))
                    .setPrimaryClip(android.content.ClipData.newPlainText("order", orderDetailsNo.getText()));
            // Shown after the text of the order-number view, set from getApi_order_code in
            // initDate, has been put on the clipboard.
            android.widget.Toast.makeText(this, "已复制订单号", android.widget.Toast.LENGTH_SHORT).show();
        } else if (id == com.dalredex.xunding.R.id.tv_alter) {
            // The price editor receives only the order id, in the "oid" extra.
            startActivity(new android.content.Intent(this, ShopUpdateOrderPriceActivity.class).putExtra("oid", orderBean.getOrder_id()));
        } else if (id == com.dalredex.xunding.R.id.tv_contract_client && buyOrderBean != null) {
            // Only reached once the detail reply has set buyOrderBean. Both the dialog text and
            // ShopOrderDetailActivity$2 take the phone number from it.
            com.dalredex.xunding.view.AlertDialog dialog = new com.dalredex.xunding.view.AlertDialog(this);
            dialog.setMessage("联系买家 " + buyOrderBean.getNuser_phone());
            dialog.setPositiveButton("拨打", new ShopOrderDetailActivity$2(this, dialog));
            // The lambda captures the same dialog, so cancel only closes it.
            dialog.setNegativeButton("取消", view -> dialog.dismiss());
            dialog.showAlter();
        } else if (id == com.dalredex.xunding.R.id.order_details_shouhuo) {
            submitLogistics();
        }
    }

    /**
     * Shows a confirm dialog quoting the current courier name and number; for example "X" and
     * "123" give "确认以 X 123 发货？". Only the confirm button, through ShopOrderDetailActivity$3,
     * sends anything, and it reads both fields again at that moment.
     */
    private void submitLogistics() {
        com.dalredex.xunding.view.AlertDialog dialog = new com.dalredex.xunding.view.AlertDialog(this);
        dialog.setMessage("确认以 " + getOrderDetailsKuaidi().getText() + " " + getOrderDetailsKuaidino().getText() + " 发货？");
        dialog.setPositiveButton("确定", new ShopOrderDetailActivity$3(this));
        dialog.setNegativeButton("取消", view -> dialog.dismiss());
        dialog.showAlter();
    }

}
