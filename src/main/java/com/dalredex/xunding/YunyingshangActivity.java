/*
 * Form for applying as a regional operator. The user fills in name, QQ and WeChat, then picks a
 * province and city through ProvinceYunyingActivity; that result reaches onNewIntent through
 * onActivityResult. Tapping pay validates the form and opens a password dialog.
 * YunyingshangActivity$1 passes the password to submit, and YunyingshangActivity$3 handles the
 * reply, closing the screen on success. The dialog field is shared by showDialog, both dialog
 * listeners and the reply callback.
 */
package com.dalredex.xunding;

import a.does.not.Exists0;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import android.widget.Toast;
import com.dalredex.xunding.utils.Constants;
import com.dalredex.xunding.utils.SharePrefrenceUtil;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;

public class YunyingshangActivity extends BaseActivity implements View.OnClickListener{
    private LinearLayout back,llBack;
    /**
     * Replaced on every showDialog call; access$100 hands the current dialog to the listeners and
     * the reply callback.
     */
    private AlertDialog.Builder builder;
    private AlertDialog dialog;
    private Button pay;
    private TextView title, city, about;
    private EditText username, qq, weixin;
    private ImageView call;
    /**
     * Created in onCreate before initViews and used by showDialog to build the password layout.
     */
    private LayoutInflater inflater;
    /**
     * Region from the last pick; cid stays null until a pick, and that null is what the pay check
     * tests.
     */
    private String cid;
    private String cname;
    private String pid;
    private String pname;
    private Activity context;
    ProgressDialog progressDialog;

    static {
        fixHelper.fixfunc(new int[]{16156, 16157, 16158, 16159, 16160, 16161});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    static Activity access$000(YunyingshangActivity activity) {
        return activity.context;
    }

    static AlertDialog access$100(YunyingshangActivity activity) {
        return activity.dialog;
    }

    static void access$200(YunyingshangActivity activity, String type) {
        activity.submit(type);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yunyingshang);
        context = this;
        inflater = LayoutInflater.from(this);
        initViews();
    }

    private void initViews() {
        back = (LinearLayout) findViewById(R.id.ll_base_back);
        title = (TextView) findViewById(R.id.tv_base_title);
        username = (EditText) findViewById(R.id.et_username);
        qq = (EditText) findViewById(R.id.et_qq);
        weixin = (EditText) findViewById(R.id.et_weixin);
        city = (TextView) findViewById(R.id.tv_city);
        about = (TextView) findViewById(R.id.tv_about);
        call = (ImageView) findViewById(R.id.iv_call);
        pay = (Button) findViewById(R.id.btn_pay);
        title.setText("申请运营商");
        back.setOnClickListener(this);
        city.setOnClickListener(this);
        pay.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_base_back:
                finish();
                break;
            case R.id.tv_city:
                //选省、市，选好的城市由 onActivityResult 交回本页（代理页也是本页）
                startActivityForResult(new Intent(context, ProvinceYunyingActivity.class), 100);
                break;
            case R.id.btn_pay:
                // Checks run in order: a blank trimmed name is reported first, then a missing
                // city. QQ and WeChat may be left empty.
                if (username.getText().toString().trim().length() == 0) {
                    Toast.makeText(context, "请输入姓名", Toast.LENGTH_SHORT).show();
                } else if (cid == null) {
                    Toast.makeText(context, "请选择申请的城市", Toast.LENGTH_SHORT).show();
                } else {
                    showDialog();
                }
                break;
        }
    }

    private void showDialog() {
        builder = new AlertDialog.Builder(context);
        View view = inflater.inflate(R.layout.dialog_zhichi, null);
        EditText et_pwd = (EditText) view.findViewById(R.id.pwd_text);
        ((TextView) view.findViewById(R.id.tv_jine)).setText("申请" + pname + cname + "运营商");
        Button ok = (Button) view.findViewById(R.id.right_bt);
        view.findViewById(R.id.left_bt).setOnClickListener(new YunyingshangActivity$2(this));
        ok.setOnClickListener(new YunyingshangActivity$1(this, et_pwd, ok));
        builder.setView(view);
        dialog = builder.create();
        dialog.show();
    }

    /**
     * type carries the password typed in the dialog. It is sent as "paypwd" together with the form
     * fields and the picked region ids and names.
     */
    private void submit(final String type) {
        RequestParams params = new RequestParams();
        params.addBodyParameter("token", SharePrefrenceUtil.getUserToken());
        params.addBodyParameter("username", username.getText().toString().trim());
        params.addBodyParameter("qq", qq.getText().toString().trim());
        params.addBodyParameter("weixin", weixin.getText().toString().trim());
        params.addBodyParameter("pid", pid);
        params.addBodyParameter("pname", pname);
        params.addBodyParameter("cid", cid);
        params.addBodyParameter("cname", cname);
        params.addBodyParameter("paypwd", type);
        new HttpUtils().send(HttpRequest.HttpMethod.POST, Constants.YUNYING, params, new YunyingshangActivity$3(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 100 marks a region pick; the request code is not checked.
        if (resultCode == 100 && data != null) {
            onNewIntent(data);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // All four values are overwritten on every call without checking for missing extras, so an
        // intent without them sets cid back to null and the pay check asks for a city again.
        pid = intent.getStringExtra("pid");
        pname = intent.getStringExtra("pname");
        cid = intent.getStringExtra("cid");
        cname = intent.getStringExtra("cname");
        city.setText(pname + " " + cname);
    }
}
