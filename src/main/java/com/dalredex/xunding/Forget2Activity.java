/*
 * Runs the second step of a login-password reset. It shows, read-only, the phone number verified
 * by Forget1Activity, takes a new password, and POSTs the phone, code and password to
 * Default.forgetPwd. The phone and code come from the Intent extras read in onCreate and stay in
 * fields until the OK tap sends them. Forget2Activity$1 handles the reply.
 */
package com.dalredex.xunding;

import a.does.not.Exists0;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.ali.fixHelper;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;
import com.dalredex.xunding.utils.Default;
import com.dalredex.xunding.utils.SharePrefrenceUtil;

public class Forget2Activity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Set to this in onCreate and handed to Forget2Activity$1 through access$000 for its toasts
     * and navigation.
     */
    private Activity context;
    private EditText et_pwd;
    private EditText et_phone;
    private Button btn_ok;
    private LinearLayout back;

    /**
     * Filled from the "phone" and "code" extras put there by Forget1Activity$2; null if the screen
     * is started without them.
     */
    private String phone;
    private String code;

    // 由 fixHelper 绑定本地方法实现
    static {
        fixHelper.fixfunc(new int[]{32462, 32463, 32464, 32465, 32466});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    static Activity access$000(Forget2Activity activity) {
        return activity.context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget2);
        context = this;
        // The extras must be read before initViews, which copies phone into the field.
        phone = getIntent().getStringExtra("phone");
        code = getIntent().getStringExtra("code");
        initViews();
    }

    //初始化
    private void initViews() {
        back = (LinearLayout) findViewById(R.id.back);
        et_phone = (EditText) findViewById(R.id.et_phone);
        et_pwd = (EditText) findViewById(R.id.et_pwd);
        btn_ok = (Button) findViewById(R.id.btn_ok);
        et_phone.setText(phone);
        // The field is for display only; the phone that is sent is the extra held in the phone
        // field, not this view's text.
        et_phone.setEnabled(false);
        back.setOnClickListener(this);
        btn_ok.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Clicks from any other view do nothing.
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.btn_ok:
                login();
                break;
        }
    }

    private void login() {
        // The password is not trimmed, so leading or trailing spaces are sent as part of it; only
        // an empty string is refused.
        String pwd = et_pwd.getText().toString();
        if (TextUtils.isEmpty(pwd)) {
            Toast.makeText(context, "请输入新密码", Toast.LENGTH_SHORT).show();
            return;
        }
        // Sends the phone and code held in fields from the extras, not values typed on this
        // screen.
        saveUserInfo(phone, code, pwd);
    }

    //    保存用户信息
    private void saveUserInfo(String phone, String code, String pwd) {
        // The parameters hide the fields of the same name; login passes those fields, so the
        // values are the same.
        RequestParams params = new RequestParams();
        params.addBodyParameter("phone", phone);
        params.addBodyParameter("code", code);
        params.addBodyParameter("password", pwd);
        // No button is disabled, so repeated taps send repeated reset requests.
        new HttpUtils().send(HttpRequest.HttpMethod.POST, Default.forgetPwd, params, new Forget2Activity$1(this));
    }

}
