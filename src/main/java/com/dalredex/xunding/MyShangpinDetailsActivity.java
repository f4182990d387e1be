/*
 * Shows one order for the goods id passed in as "id", lets the seller enter a courier name and
 * tracking number to mark it shipped, and offers chat, phone and copy actions. onStart calls load,
 * and its reply calls show through access$000, which fills the views and stores order, oid, tel
 * and good_status. fahuo posts the shipping data; on success MyShangpinDetailsRequestCallback2
 * calls access$100, which sets RESULT_OK and loads again so the screen switches to the shipped
 * layout. Chat does nothing until a load has succeeded and set order.
 */
package com.dalredex.xunding;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;
import com.bumptech.glide.Glide;
import com.dalredex.xunding.utils.Config;
import com.dalredex.xunding.utils.Default;
import com.dalredex.xunding.utils.SharePrefrenceUtil;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;

import a.does.not.Exists0;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.dalredex.xunding.bean.OrderBean;
import com.dalredex.xunding.utils.db.IMdb;

import org.json.JSONObject;

public class MyShangpinDetailsActivity extends BaseActivity implements View.OnClickListener {
    private LinearLayout back, rootView;
    private TextView title, btn, contact, tvContractClient;
    private Activity context;
    private TextView tv_title, tvRemark;
    private TextView tv_name1, tv_name2, tv_money, tvShopState;
    private TextView tv_no, tv_address, tv_shouhuoren, tv_time;
    private TextView tvAlterInfo;
    private TextView btnCopy;
    private EditText et_kuaidi, et_kuaidino;
    /**
     * Buyer phone taken from the order; it stays empty until show runs, and while it is empty the
     * dial action does nothing.
     */
    private String tel = "";
    /**
     * Goods id from the starting intent, sent as "gid" on every load.
     */
    private String id;

    /**
     * Status parsed from the order: 1 means waiting to ship, and any other value is shown as
     * shipped.
     */
    private int good_status;

    /**
     * Order id saved by show and sent by fahuo; it stays empty until an order has loaded.
     */
    private String oid = "";
    private String expressname = "";
    private String expressorder = "";

    private String addressMainPhone = "";
    private ImageView image;

    /**
     * The last loaded order; it stays null until the first successful reply.
     */
    private OrderBean order;

    static {
        fixHelper.fixfunc(new int[]{21322, 21323, 21324, 21325, 21326});
        // never runs: SDK_INT is always positive
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_shangpin_details);
        context = this;
        id = getIntent().getStringExtra("id");
        back = (LinearLayout) findViewById(R.id.back);
        back.setOnClickListener(new MyShangpinDetailsClickListener(this));
        rootView = (LinearLayout) findViewById(R.id.ll_root);
        title = (TextView) findViewById(R.id.title);
        title.setText("订单详情");
        image = (ImageView) findViewById(R.id.iv_image);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_money = (TextView) findViewById(R.id.tv_money);
        tvShopState = (TextView) findViewById(R.id.tv_state);
        tv_no = (TextView) findViewById(R.id.tv_no);
        tv_time = (TextView) findViewById(R.id.tv_time);
        tv_name1 = (TextView) findViewById(R.id.tv_name1);
        tv_name2 = (TextView) findViewById(R.id.tv_name2);
        tv_shouhuoren = (TextView) findViewById(R.id.tv_shouhuoren);
        tv_address = (TextView) findViewById(R.id.tv_address);
        tvRemark = (TextView) findViewById(R.id.tv_remark);
        tvAlterInfo = (TextView) findViewById(R.id.tv_alter_info);
        et_kuaidi = (EditText) findViewById(R.id.et_kuaidi);
        et_kuaidino = (EditText) findViewById(R.id.et_kuaidino);
        btn = (TextView) findViewById(R.id.btn);
        btn.setOnClickListener(this);
        contact = (TextView) findViewById(R.id.contact);
        contact.setOnClickListener(this);
        tvContractClient = (TextView) findViewById(R.id.tv_contract_client);
        tvContractClient.setOnClickListener(this);
        btnCopy = (TextView) findViewById(R.id.btn_copy);
        btnCopy.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn:
                fahuo();
                break;
            case R.id.contact:
                // 联系买家：先把买家存进 IMdb（会话页从那里读昵称头像），再打开会话
                if (order != null) {
                    // The transaction runs MyShangpinDetailsOperator, which stores the buyer as a
                    // contact and then opens the chat screen.
                    IMdb.getInstance().beginTrans(new MyShangpinDetailsOperator(this));
                }
                break;
            case R.id.tv_contract_client:
                // 联系买家
                if (!tel.isEmpty()) {
                    // ACTION_DIAL only opens the dialer with the number filled in and does not
                    // place the call.
                    startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tel)));
                }
                break;
            case R.id.btn_copy:
                ((ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("order", tv_no.getText()));
                // Copies whatever tv_no shows, which is the order number once show has run.
                Toast.makeText(context, "订单号已复制", Toast.LENGTH_SHORT).show();
                break;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs every time the screen becomes visible, including after returning from the chat or
        // the dialer, so the order is always fetched fresh.
        load();
    }

    private void load() {
        RequestParams params = new RequestParams();
        params.addBodyParameter("token", SharePrefrenceUtil.getUserToken());
        // The request sends the goods id; the order id in the reply is what show stores as oid for
        // fahuo.
        params.addBodyParameter("gid", id);
        new HttpUtils().send(HttpRequest.HttpMethod.POST, Default.getGoodSendState, params, new MyShangpinDetailsRequestCallback(this));
    }

    // 回调类填入订单、发货后重新取
    static void access$000(MyShangpinDetailsActivity activity, OrderBean order) {
        activity.show(order);
    }

    static OrderBean access$200(MyShangpinDetailsActivity activity) {
        return activity.order;
    }

    /**
     * Marks the shipment for the caller and reloads, so show redraws the order with its new
     * status.
     */
    static void access$100(MyShangpinDetailsActivity activity) {
        activity.setResult(RESULT_OK);
        activity.load();
    }

    private void show(OrderBean order) {
        this.order = order;
        oid = order.getId();
        // Null phone, courier and tracking values become empty strings, so the dial check and the
        // shipped text never see null.
        tel = order.getPhone() == null ? "" : order.getPhone();
        // A state that is not numeric throws here before any view is filled, and the request
        // callback turns that into the error toast.
        good_status = Integer.parseInt(order.getState());
        expressname = order.getKuaidi() == null ? "" : order.getKuaidi();
        expressorder = order.getDanhao() == null ? "" : order.getDanhao();
        // The image is only requested when there is a path; the path is appended to
        // Config.ImageURL.
        if (order.getImage() != null && !order.getImage().isEmpty()) {
            Glide.with(this).load(Config.ImageURL + order.getImage()).into(image);
        }
        tv_title.setText(order.getTitle());
        tv_money.setText("￥" + order.getMoney());
        tv_no.setText(order.getOrder_no());
        tv_time.setText(order.getTime());
        tv_name1.setText(order.getUsername());
        tv_name2.setText(tel);
        tv_shouhuoren.setText(order.getUsername());
        tv_address.setText(order.getAddress());
        tvRemark.setText(order.getRemark());
        // 1 待发货：填快递公司与单号；2 已发货：显示快递信息
        tvShopState.setText(good_status == 1 ? "待发货" : "已发货");
        et_kuaidi.setVisibility(good_status == 1 ? View.VISIBLE : View.GONE);
        et_kuaidino.setVisibility(good_status == 1 ? View.VISIBLE : View.GONE);
        btn.setVisibility(good_status == 1 ? View.VISIBLE : View.GONE);
        // For example, courier "SF" and tracking number "123" show as "SF 123"; an order that is
        // waiting to ship shows empty text.
        tvAlterInfo.setText(good_status == 1 ? "" : expressname + " " + expressorder);
    }

    private void fahuo() {
        String kuaidi = et_kuaidi.getText().toString().trim();
        String no = et_kuaidino.getText().toString().trim();
        // Both fields are trimmed, so input that is only spaces is rejected here before any
        // request is sent.
        if (kuaidi.isEmpty() || no.isEmpty()) {
            Toast.makeText(context, "请填写快递公司和单号", Toast.LENGTH_SHORT).show();
            return;
        }
        RequestParams params = new RequestParams();
        params.addBodyParameter("token", SharePrefrenceUtil.getUserToken());
        // oid comes from the last show call and is empty if no order has loaded yet.
        params.addBodyParameter("oid", oid);
        params.addBodyParameter("kuaidi", kuaidi);
        params.addBodyParameter("danhao", no);
        new HttpUtils().send(HttpRequest.HttpMethod.POST, Default.goodsSend, params, new MyShangpinDetailsRequestCallback2(this));
    }

    public JSONObject buyUserDate;
}
