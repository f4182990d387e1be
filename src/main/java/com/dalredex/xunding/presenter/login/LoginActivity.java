/*
 * Logs a user in with phone and password through an xUtils POST to Default.loginName, and links to
 * the register and forgotten-password screens. On a success code with data present, it copies the
 * user into the static holders Default and APP and into SharePrefrenceUtil, then starts AppStart
 * and finishes. Any other reply shows the server message, and a network failure shows a fixed
 * string; in both cases the user stays on the screen to try again.
 */
package com.dalredex.xunding.presenter.login;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.google.gson.Gson;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.dalredex.xunding.Forget1Activity;
import com.dalredex.xunding.APP;
import com.dalredex.xunding.R;
import com.dalredex.xunding.RegisterActivity;
import com.dalredex.xunding.bean.UserLoginBean;
import com.dalredex.xunding.presenter.splash.AppStart;
import com.dalredex.xunding.utils.Default;
import com.dalredex.xunding.utils.NetUtils;
import com.dalredex.xunding.utils.SharePrefrenceUtil;

/**
 * 登录：手机号和密码，成功后保存用户并交给 AppStart。
 */
public class LoginActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Looked up once in onCreate; login() reads them on every tap.
     */
    private EditText et_phone, et_pwd;
    private Button btn_login;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        et_phone = (EditText) findViewById(R.id.et_phone);
        et_pwd = (EditText) findViewById(R.id.et_pwd);
        btn_login = (Button) findViewById(R.id.btn_login);
        btn_login.setOnClickListener(this);
        findViewById(R.id.tv_register).setOnClickListener(this);
        findViewById(R.id.tv_forgot).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_login) {
            login();
        } else if (v.getId() == R.id.tv_register) {
            startActivity(new Intent(this, RegisterActivity.class));
        } else if (v.getId() == R.id.tv_forgot) {
            startActivity(new Intent(this, Forget1Activity.class));
        }
    }

    private void login() {
        final String phone = et_phone.getText().toString().trim();
        // The phone number is trimmed but the password is not, so leading or trailing spaces stay
        // part of it.
        final String pwd = et_pwd.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            Toast.makeText(this, R.string.login_phone_empty, Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(pwd)) {
            Toast.makeText(this, R.string.login_pwd_empty, Toast.LENGTH_SHORT).show();
            return;
        }
        // Disabled so a second tap cannot send a second login while this one is pending; both
        // callbacks turn it back on.
        btn_login.setEnabled(false);
        RequestParams params = new RequestParams();
        params.addBodyParameter("phone", phone);
        params.addBodyParameter("password", pwd);
        new HttpUtils().send(HttpRequest.HttpMethod.POST, Default.loginName, params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                btn_login.setEnabled(true);
                // The raw reply text is parsed with Gson into UserLoginBean.
                UserLoginBean bean = new Gson().fromJson(responseInfo.result, UserLoginBean.class);
                // A success code without data is also treated as a failure, and the server's msg
                // is shown as is.
                if (bean.getCode() != NetUtils.SUCCES_CODE || bean.getData() == null) {
                    Toast.makeText(LoginActivity.this, bean.getMsg(), Toast.LENGTH_SHORT).show();
                    return;
                }
                UserLoginBean.DataBean user = bean.getData();
                // The in-memory holders are filled before the saved preferences, so screens opened
                // next see the user either way.
                Default.userLoginBean = bean;
                APP.user = user;
                Default.uid = user.getUid();
                Default.username = user.getUsername();
                SharePrefrenceUtil.setUserUid(user.getUid());
                SharePrefrenceUtil.setUserToken(user.getToken());
                SharePrefrenceUtil.setUserPhone(user.getPhone());
                SharePrefrenceUtil.setUserName(user.getUsername());
                SharePrefrenceUtil.setUserHead(user.getUser_head());
                // SharePrefrenceUtil.setUserPwd gets the paypwd value, which
                // AlterUserInfoPresenter reads back as the pay password state (1 means set).
                SharePrefrenceUtil.setUserPwd(user.getPaypwd());
                SharePrefrenceUtil.setUserCity(user.getCity());
                // The password stored here is the one typed on this screen, not a value from the
                // reply.
                SharePrefrenceUtil.setUserLoginPwd(pwd);
                // finish() takes the login screen off the back stack, so going back from AppStart
                // does not return here.
                startActivity(new Intent(LoginActivity.this, AppStart.class));
                finish();
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                btn_login.setEnabled(true);
                Toast.makeText(LoginActivity.this, R.string.login_failed, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
