/*
 * Runs the first step of a payment-password reset: phone number, SMS code, then a check of both.
 * It reuses the activity_forget1 layout with a different title and prefills the phone from
 * SharePrefrenceUtil. The requests match Forget1Activity's: getCode posts to Default.getCode and
 * register to Default.checkCode, with the same parameters. The replies go to
 * ForgetPaypwd1Activity$1 and ForgetPaypwd1Activity$2, and only the next screen differs. The
 * callbacks read the private fields through the static access methods, which return null until
 * onCreate has run initViews.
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
import com.dalredex.xunding.utils.SharePrefrenceUtil;

public class ForgetPaypwd1Activity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Set to this in onCreate; the Context used for toasts here and for toasts and navigation in
     * both callbacks.
     */
    private Activity context;
    private EditText et_phone;
    private EditText et_code;
    /**
     * Used as a busy flag: made unclickable when a code is requested, then re-enabled or given to
     * the countdown by ForgetPaypwd1Activity$1.
     */
    private TextView get_code;
    private Button btn_reg;
    private LinearLayout back;

    // 由 fixHelper 绑定本地方法实现
    static {
        fixHelper.fixfunc(new int[]{23808, 23809, 23810, 23811, 23812});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Static accessors give the callback classes the private views and context.
     */
    static TextView access$000(ForgetPaypwd1Activity activity) {
        return activity.get_code;
    }

    static Activity access$100(ForgetPaypwd1Activity activity) {
        return activity.context;
    }

    static EditText access$200(ForgetPaypwd1Activity activity) {
        return activity.et_phone;
    }

    static EditText access$300(ForgetPaypwd1Activity activity) {
        return activity.et_code;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The login-reset layout is reused; initViews changes only the title text and prefills the
        // phone.
        setContentView(R.layout.activity_forget1);
        context = this;
        initViews();
    }

    //初始化
    private void initViews() {
        // The ids must exist in activity_forget1 with these types, or the listener calls below
        // fail.
        back = (LinearLayout) findViewById(R.id.back);
        et_phone = (EditText) findViewById(R.id.et_phone);
        et_code = (EditText) findViewById(R.id.et_code);
        get_code = (TextView) findViewById(R.id.get_code);
        btn_reg = (Button) findViewById(R.id.btn_reg);
        back.setOnClickListener(this);
        get_code.setOnClickListener(this);
        btn_reg.setOnClickListener(this);
        // Prefilled with the stored phone, but the field stays editable, so the code can be
        // requested for any number typed over it.
        et_phone.setText(SharePrefrenceUtil.getUserPhone());
        ((TextView) findViewById(R.id.title)).setText("找回支付密码");
    }

    private void getCode() {
        String phone = et_phone.getText().toString().trim();
        // The phone is checked only for being empty after trimming.
        if (TextUtils.isEmpty(phone)) {
            Toast.makeText(context, "请输入手机号", Toast.LENGTH_SHORT).show();
            return;
        }
        // Disabled before sending so the user cannot fire a second request while the first is
        // pending.
        get_code.setClickable(false);
        RequestParams params = new RequestParams();
        params.addBodyParameter("phone", phone);
        // Same parameters and URL as the login-reset code request in Forget1Activity.
        params.addBodyParameter("type", "2");
        new HttpUtils().send(HttpRequest.HttpMethod.POST, Default.getCode, params, new ForgetPaypwd1Activity$1(this));
    }

    @Override
    public void onClick(View v) {
        // Any other view's click is ignored.
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.get_code:
                getCode();
                break;
            case R.id.btn_reg:
                register();
                break;
        }
    }

    private void register() {
        String phone = et_phone.getText().toString().trim();
        String code = et_code.getText().toString().trim();
        // Both phone and code must be non-empty after trimming. The submit button stays enabled,
        // so each tap sends a new check.
        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(code)) {
            Toast.makeText(context, "请填写手机号和验证码", Toast.LENGTH_SHORT).show();
            return;
        }
        RequestParams params = new RequestParams();
        params.addBodyParameter("phone", phone);
        params.addBodyParameter("code", code);
        // ForgetPaypwd1Activity$2 moves on to ForgetPaypwd2Activity only on a success code.
        new HttpUtils().send(HttpRequest.HttpMethod.POST, Default.checkCode, params, new ForgetPaypwd1Activity$2(this));
    }


}
