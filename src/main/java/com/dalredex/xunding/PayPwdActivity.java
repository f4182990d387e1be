/*
 * Sets the payment password. The user types it twice, and the activity handles both the back and
 * submit clicks itself by switching on the view id. setPwd checks that both fields are filled and
 * equal, then posts the token and password. PayPwdCallback shows the reply and, on success,
 * records the flag and closes the screen.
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

public class PayPwdActivity extends AppCompatActivity implements View.OnClickListener {
    private Activity context;
    private LinearLayout back;
    private EditText pwd;
    private EditText repwd;
    private Button btn;

    // Registers the native method implementations.
    static {
        fixHelper.fixfunc(new int[]{19911, 19912, 19913});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    // Static accessor used by the callback class.
    static Activity getActivityContext(PayPwdActivity activity) {
        // Returns the context set in onCreate. It is null before onCreate has run.
        return activity.context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_pwd);
        context = this;
        back = (LinearLayout) findViewById(R.id.back);
        pwd = (EditText) findViewById(R.id.pwd);
        repwd = (EditText) findViewById(R.id.repwd);
        btn = (Button) findViewById(R.id.btn);
        back.setOnClickListener(this);
        btn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.btn:
                setPwd();
                break;
        }
    }

    /**
     * 设置支付密码的请求
     */
    private void setPwd() {
        // Neither entry is trimmed, so spaces count as characters and "12 34" does not match
        // "1234".
        String p1 = pwd.getText().toString();
        String p2 = repwd.getText().toString();
        // The empty check comes first, so "123456" with a blank second field shows the
        // enter-password message, not the mismatch message.
        if (TextUtils.isEmpty(p1) || TextUtils.isEmpty(p2)) {
            Toast.makeText(context, "请输入支付密码", Toast.LENGTH_SHORT).show();
            return;
        }
        // The comparison is exact and case-sensitive, so "abc" and "ABC" are rejected as
        // different.
        if (!p1.equals(p2)) {
            Toast.makeText(context, "两次输入的密码不一致", Toast.LENGTH_SHORT).show();
            return;
        }
        RequestParams params = new RequestParams();
        params.addBodyParameter("token", SharePrefrenceUtil.getUserToken());
        // Only the first entry is sent, since at this point it equals the second.
        params.addBodyParameter("paypwd", p1);
        new HttpUtils().send(HttpRequest.HttpMethod.POST, Default.setPayPassWord, params, new PayPwdCallback(this));
    }

}
