/*
 * Form for adding a delivery address: name, phone, postcode, detailed address, a region picked in
 * a LocationPopWindow, and a default-address checkbox. initDate hands context to the pop-up, and
 * initView is what sets context, so initView has to run first. The pop-up's listener fills pid,
 * cid and xid. The save button checks the inputs before addAddress posts them, and
 * ShouAddressActivity$6 finishes the screen on success. Launch extras decide whether back is
 * allowed and whether the default box starts checked.
 */
package com.dalredex.xunding;

import a.does.not.Exists0;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.widget.Toast;
import com.dalredex.xunding.utils.Default;
import com.dalredex.xunding.utils.SharePrefrenceUtil;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.dalredex.xunding.presenter.wedgit.LocationPopWindow;

public class ShouAddressActivity extends com.dalredex.xunding.presenter.base.BaseActivity implements View.OnClickListener {

    private ImageView ivBack;
    private LinearLayout llBackLayout;
    private Button btn;
    private EditText et_name, et_tel, et_no, et_address;
    private Activity context;
    private CheckBox rb;
    /**
     * Region codes and names start as empty strings rather than null, so the isEmpty check on xid
     * works before any region is picked.
     */
    private String pid = "", pname = "", cid = "", cname = "", xid = "", xname = "";
    private LinearLayout llLayout;
    private LinearLayout llTable;
    private LinearLayout ll_diqu;
    private TextView tv_diqu;
    private TextView tvSelect;

    private LocationPopWindow locationPopWindow; //地址选择的pop
    private boolean canCancel;//是否可以取消
    private LinearLayout llAddress;
    private boolean mustSetDefault = false;

    static {
        fixHelper.fixfunc(new int[]{29167, 29168, 29169, 29170, 29171, 29172, 29173, 29174, 29175, 29176});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    static String access$002(ShouAddressActivity activity, String value) {
        activity.pid = value;
        return value;
    }

    static String access$102(ShouAddressActivity activity, String value) {
        activity.cid = value;
        return value;
    }

    static String access$202(ShouAddressActivity activity, String value) {
        activity.xid = value;
        return value;
    }

    static Activity access$300(ShouAddressActivity activity) {
        return activity.context;
    }

    static LinearLayout access$400(ShouAddressActivity activity) {
        return activity.llTable;
    }

    static TextView access$500(ShouAddressActivity activity) {
        return activity.tv_diqu;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_shou_address;
    }

    @Override
    protected void initDate() {
        // Defaults to true, so back navigation works unless the caller passes canCancel as false.
        canCancel = getIntent().getBooleanExtra("canCancel", true);
        mustSetDefault = getIntent().getBooleanExtra("mustSetDefault", false);
        // This sets only the starting state. The user can still untick the box, and addAddress
        // reads it at send time.
        rb.setChecked(mustSetDefault);
        locationPopWindow = new LocationPopWindow(context);
        locationPopWindow.setShopAddressView(tv_diqu);
        locationPopWindow.setLocationListenner(new ShouAddressActivity$1(this));
    }

    @Override
    protected void initView() {
        // context is assigned before anything else, because initDate passes it to
        // LocationPopWindow.
        context = this;
        initViews();
    }

    private void initViews() {
        ivBack = (ImageView) findViewById(R.id.iv_back);
        btn = (Button) findViewById(R.id.btn);
        et_name = (EditText) findViewById(R.id.et_name);
        et_tel = (EditText) findViewById(R.id.et_tel);
        et_no = (EditText) findViewById(R.id.et_no);
        et_address = (EditText) findViewById(R.id.et_address);
        rb = (CheckBox) findViewById(R.id.rb);
        ll_diqu = (LinearLayout) findViewById(R.id.ll_diqu);
        tv_diqu = (TextView) findViewById(R.id.tv_diqu);
    }

    @Override
    protected void initListener() {
        ivBack.setOnClickListener(this);
        btn.setOnClickListener(this);
        ll_diqu.setOnClickListener(this);
    }

    @Override
    protected native void onNewIntent(Intent intent);

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.ll_diqu:
                locationPopWindow.showAddressView();
                break;
            case R.id.btn:
                // Inputs are trimmed. The checks run name, phone, region (xid), then detailed
                // address, and stop at the first one missing. The postcode is optional.
                String name = et_name.getText().toString().trim();
                String tel = et_tel.getText().toString().trim();
                String address = et_address.getText().toString().trim();
                if (name.isEmpty()) {
                    Toast.makeText(context, "请输入收货人姓名", Toast.LENGTH_SHORT).show();
                } else if (tel.isEmpty()) {
                    Toast.makeText(context, "请输入联系电话", Toast.LENGTH_SHORT).show();
                } else if (xid.isEmpty()) {
                    Toast.makeText(context, "请选择所在地区", Toast.LENGTH_SHORT).show();
                } else if (address.isEmpty()) {
                    Toast.makeText(context, "请输入详细地址", Toast.LENGTH_SHORT).show();
                } else {
                    // The region text is taken from tv_diqu exactly as shown and is sent as area
                    // alongside the codes.
                    addAddress(name, tel, tv_diqu.getText().toString(), address);
                }
                break;
        }
    }

    /**
     * 显示地址列表
     */
    private native void showPopAddressList();

    /**
     * 添加地址
     *
     * @param name
     * @param tel
     * @param dizhi
     * @param address
     */
    private void addAddress(String name, String tel, String dizhi, String address) {
        RequestParams params = new RequestParams();
        params.addBodyParameter("token", SharePrefrenceUtil.getUserToken());
        params.addBodyParameter("name", name);
        params.addBodyParameter("main_phone", tel);
        // province, city and district carry the codes from the pop-up; none of the region names is
        // sent.
        params.addBodyParameter("province", pid);
        params.addBodyParameter("city", cid);
        params.addBodyParameter("district", xid);
        params.addBodyParameter("area", dizhi);
        params.addBodyParameter("address", address);
        // The postcode is read here rather than passed in, and it may be empty.
        params.addBodyParameter("post_code", et_no.getText().toString().trim());
        // A checked box sends address_type 1; unchecked sends 0.
        params.addBodyParameter("address_type", rb.isChecked() ? "1" : "0");
        new HttpUtils().send(HttpRequest.HttpMethod.POST, Default.addAddress, params, new ShouAddressActivity$6(this));
    }

    @Override
    public void onBackPressed() {
        // When canCancel is false, back presses do nothing, including the iv_back button that
        // routes here. Only a successful save can then close the screen.
        if (canCancel) {
            super.onBackPressed();
        }
    }
}
