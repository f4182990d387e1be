/*
 * Registration screen. The user asks for a verification code for the phone number, then submits
 * phone, password, code and a referrer id. Each request disables its own button until
 * RegisterActivity$1 or RegisterActivity$2 handles the reply. Back and the login link finish the
 * screen. The forgot link opens Forget1Activity and finishes this screen.
 */
package com.dalredex.xunding;

import a.does.not.Exists0;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;
import com.dalredex.xunding.utils.Default;
import com.dalredex.xunding.presenter.login.LoginActivity;

public class RegisterActivity extends AppCompatActivity implements View.OnClickListener {

    private LinearLayout back;
    private EditText et_phone, et_pwd, et_code, et_person;
    private TextView get_code, tv_login, tv_forgot, tvXieyi;
    private Button btn_reg;
    private Activity context;
    private CheckBox cbBox;

    // hands the native members to fixHelper
    static {
        fixHelper.fixfunc(new int[]{16381, 16382, 16383, 16384, 16385});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Gives RegisterActivity$1 the code button, so it can re-enable it or start the countdown on
     * it.
     */
    static TextView access$000(RegisterActivity activity) {
        return activity.get_code;
    }

    /**
     * Returns the activity itself once onCreate has run. The callbacks use it for toasts, view
     * lookup and finish.
     */
    static Activity access$100(RegisterActivity activity) {
        return activity.context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        // Must be set before initViews attaches listeners, because every request path and callback
        // uses it.
        context = this;
        initViews();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // back and tv_login fall through to the same finish.
            case R.id.back:
            case R.id.tv_login:
                finish();
                break;
            case R.id.get_code:
                getCode();
                break;
            case R.id.btn_reg:
                register();
                break;
            case R.id.tv_forgot:
                startActivity(new Intent(context, Forget1Activity.class));
                // Finishing after starting the forgot flow means pressing back there does not
                // return to this screen.
                finish();
                break;
        }
    }

    private void getCode() {
        String phone = et_phone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            Toast.makeText(context, "请输入手机号", Toast.LENGTH_SHORT).show();
            return;
        }
        // Made unclickable before sending, so repeated taps send no duplicate requests.
        // RegisterActivity$1 makes it clickable again on any non-success.
        get_code.setClickable(false);
        RequestParams params = new RequestParams();
        params.addBodyParameter("phone", phone);
        params.addBodyParameter("type", "1");
        new HttpUtils().send(HttpRequest.HttpMethod.POST, Default.getCode, params, new RegisterActivity$1(this));
    }

    private void register() {
        String phone = et_phone.getText().toString().trim();
        // The password is not trimmed, so leading or trailing spaces stay part of it, unlike phone
        // and code.
        String pwd = et_pwd.getText().toString();
        String code = et_code.getText().toString().trim();
        // All three fields are required, and any blank one shows the same combined prompt.
        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(pwd) || TextUtils.isEmpty(code)) {
            Toast.makeText(context, "请填写手机号、密码和验证码", Toast.LENGTH_SHORT).show();
            return;
        }
        // The agreement check comes after the field check, so blank fields are reported first.
        if (!cbBox.isChecked()) {
            Toast.makeText(context, "请先同意用户协议", Toast.LENGTH_SHORT).show();
            return;
        }
        // Disabled to block repeat submits. RegisterActivity$2 enables it again in every outcome.
        btn_reg.setEnabled(false);
        RequestParams params = new RequestParams();
        params.addBodyParameter("phone", phone);
        params.addBodyParameter("password", pwd);
        params.addBodyParameter("code", code);
        // The referrer field is not checked and is sent even when empty.
        params.addBodyParameter("reuid", et_person.getText().toString().trim());
        new HttpUtils().send(HttpRequest.HttpMethod.POST, Default.regitName, params, new RegisterActivity$2(this));
    }

    private void initViews() {
        back = (LinearLayout) findViewById(R.id.back);
        et_phone = (EditText) findViewById(R.id.et_phone);
        et_pwd = (EditText) findViewById(R.id.et_pwd);
        et_code = (EditText) findViewById(R.id.et_code);
        et_person = (EditText) findViewById(R.id.et_person);
        get_code = (TextView) findViewById(R.id.get_code);
        tv_login = (TextView) findViewById(R.id.tv_login);
        tv_forgot = (TextView) findViewById(R.id.tv_forgot);
        tvXieyi = (TextView) findViewById(R.id.tvXieyi);
        btn_reg = (Button) findViewById(R.id.btn_reg);
        cbBox = (CheckBox) findViewById(R.id.cbBox);
        back.setOnClickListener(this);
        get_code.setOnClickListener(this);
        tv_login.setOnClickListener(this);
        tv_forgot.setOnClickListener(this);
        // Only these five views get click listeners. The checkbox state is read only when register
        // runs.
        btn_reg.setOnClickListener(this);
    }
}
