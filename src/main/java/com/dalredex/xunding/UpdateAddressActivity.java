/*
 * Edits an existing shipping address passed in as the serializable "bean" extra. initViews fills
 * the form and the region ids from that bean, and the location popup can replace the ids. The save
 * button checks name, phone and detail address before posting every field together with the bean's
 * id. The reply handler closes the screen on success.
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
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.dalredex.xunding.bean.AddressBean;
import com.dalredex.xunding.presenter.wedgit.LocationPopWindow;

public class UpdateAddressActivity extends BaseActivity implements
        View.OnClickListener {

    private LinearLayout ll_diqu;
    private TextView tv_diqu;
    private Button btn;
    private EditText et_name, et_address, et_no, et_tel;
    private CheckBox rb;
    private Activity context;

    /**
     * Must be supplied as the "bean" extra: initViews and the save call read its fields directly.
     */
    private AddressBean bean;
    /**
     * pid, cid and xid hold the province, city and district ids sent on save; they start from the
     * bean and the popup's selection replaces them.
     */
    private String pid = "";
    private String pname = "";
    private String cid = "";
    private String cname = "";
    private String xid = "";
    private String xname = "";

    LocationPopWindow locationPopWindow;

    // Binds the native method bodies of this class.
    static {
        fixHelper.fixfunc(new int[]{32388, 32389, 32390, 32391, 32392});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Setters the location listener uses to store the chosen region ids.
     */
    static String access$002(UpdateAddressActivity activity, String value) {
        activity.pid = value;
        return value;
    }

    static String access$102(UpdateAddressActivity activity, String value) {
        activity.cid = value;
        return value;
    }

    static String access$202(UpdateAddressActivity activity, String value) {
        activity.xid = value;
        return value;
    }

    static Activity access$300(UpdateAddressActivity activity) {
        return activity.context;
    }

    @Override
    protected native void onNewIntent(Intent intent);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_address);
        context = this;
        // Read before initViews, which fills the form from it.
        bean = (AddressBean) getIntent().getSerializableExtra("bean");
        initViews();
    }


    private void initViews() {
        findViewById(R.id.iv_back).setOnClickListener(new UpdateAddressActivity$1(this));
        ll_diqu = (LinearLayout) findViewById(R.id.ll_diqu);
        tv_diqu = (TextView) findViewById(R.id.tv_diqu);
        btn = (Button) findViewById(R.id.btn);
        et_name = (EditText) findViewById(R.id.et_name);
        et_address = (EditText) findViewById(R.id.et_address);
        et_no = (EditText) findViewById(R.id.et_no);
        et_tel = (EditText) findViewById(R.id.et_tel);
        rb = (CheckBox) findViewById(R.id.rb);
        et_name.setText(bean.name);
        et_tel.setText(bean.main_phone);
        et_address.setText(bean.address);
        et_no.setText(bean.post_code);
        tv_diqu.setText(bean.area);
        // address_type "1" checks the box; on save the box is sent back as "1" when checked and
        // "0" otherwise.
        rb.setChecked("1".equals(bean.address_type));
        // Starting ids come from the bean, so an unchanged region is sent back as it was.
        pid = bean.province;
        cid = bean.city;
        xid = bean.district;
        locationPopWindow = new LocationPopWindow(context);
        locationPopWindow.setShopAddressView(tv_diqu);
        locationPopWindow.setLocationListenner(new UpdateAddressActivity$2(this));
        ll_diqu.setOnClickListener(this);
        btn.setOnClickListener(this);
    }


    @Override
    public void onClick(View arg0) {
        switch (arg0.getId()) {
            case R.id.ll_diqu:
                locationPopWindow.showAddressView();
                break;
            case R.id.btn:
                String name = et_name.getText().toString().trim();
                String tel = et_tel.getText().toString().trim();
                String address = et_address.getText().toString().trim();
                // Checks run in order and stop at the first empty field; the post code and region
                // are not required.
                if (name.isEmpty()) {
                    Toast.makeText(context, "请输入收货人姓名", Toast.LENGTH_SHORT).show();
                } else if (tel.isEmpty()) {
                    Toast.makeText(context, "请输入联系电话", Toast.LENGTH_SHORT).show();
                } else if (address.isEmpty()) {
                    Toast.makeText(context, "请输入详细地址", Toast.LENGTH_SHORT).show();
                } else {
                    // Passes the edited record's id, so the request targets that address.
                    addAddress(bean.id, name, tel, address);
                }
                break;
        }
    }

    private void addAddress(String id, String name, String tel, String address) {
        RequestParams params = new RequestParams();
        params.addBodyParameter("token", SharePrefrenceUtil.getUserToken());
        params.addBodyParameter("id", id);
        params.addBodyParameter("name", name);
        params.addBodyParameter("main_phone", tel);
        params.addBodyParameter("province", pid);
        params.addBodyParameter("city", cid);
        params.addBodyParameter("district", xid);
        // The area text is sent exactly as tv_diqu shows it, alongside the ids.
        params.addBodyParameter("area", tv_diqu.getText().toString());
        params.addBodyParameter("address", address);
        params.addBodyParameter("post_code", et_no.getText().toString().trim());
        params.addBodyParameter("address_type", rb.isChecked() ? "1" : "0");
        // Each save builds a new HttpUtils, and UpdateAddressActivity$3 handles the reply.
        new HttpUtils().send(HttpRequest.HttpMethod.POST, Default.updateAddress, params, new UpdateAddressActivity$3(this));
    }
}
