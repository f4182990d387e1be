/*
 * Single-form pay-password change. The user types the old password, a new one and a repeat, and
 * these are checked locally. Two POSTs then run in sequence: the old password is checked first.
 * Only when that succeeds does the callback call updata, which sends old and new passwords to set
 * the new one. The second callback closes the screen on success, and the forget link opens
 * password recovery and closes this screen.
 */
package com.dalredex.xunding.presenter.set;

import a.does.not.Exists0;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.dalredex.xunding.BaseActivity;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;
import com.dalredex.xunding.utils.Default;
import com.dalredex.xunding.utils.SharePrefrenceUtil;
import com.dalredex.xunding.ForgetPaypwd1Activity;
import com.dalredex.xunding.R;

/**
 * 修改支付密码
 *
 */
public class UpdatePayPwdActivity extends BaseActivity implements
        View.OnClickListener {
	private EditText oldPwd,newPwd,reNewPwd;
	private Button btn;
	private LinearLayout back;
	private TextView forget;
	/**
	 * Set in onCreate and handed to the callbacks through access$000 for toasts and finish.
	 */
	private  Activity context;

	// 方法体由 fixHelper 在运行时注册
	static {
		fixHelper.fixfunc(new int[]{15490, 15491, 15492, 15493});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	// 按名称被运行时注册的代码调用
	static Activity access$000(UpdatePayPwdActivity outer) {
		return outer.context;
	}

	static void access$100(UpdatePayPwdActivity outer) {
		// Lets the first request's callback start the second request.
		outer.updata();
	}

    @Override
         protected void onCreate(Bundle savedInstanceState) {
             super.onCreate(savedInstanceState);
             setContentView(R.layout.activity_set_pay_pwd);
             // Assigned before any listener is attached, so clicks and callbacks never see it
             // unset.
             context = this;
             back = (LinearLayout) findViewById(R.id.back);
             oldPwd = (EditText) findViewById(R.id.oldPwd);
             newPwd = (EditText) findViewById(R.id.newPwd);
             reNewPwd = (EditText) findViewById(R.id.reNewPwd);
             btn = (Button) findViewById(R.id.btn);
             forget = (TextView) findViewById(R.id.forget);
             back.setOnClickListener(this);
             btn.setOnClickListener(this);
             forget.setOnClickListener(this);
         }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.btn:
                updatePayPwd();
                break;
            case R.id.forget:
                startActivity(new Intent(context, ForgetPaypwd1Activity.class));
                // Finishing means returning from recovery does not land back on this form.
                finish();
                break;
        }
    }

	/**
	 * 修改支付密码
	 */
	private void updatePayPwd() {
		String old = oldPwd.getText().toString();
		String p1 = newPwd.getText().toString();
		String p2 = reNewPwd.getText().toString();
		// Any empty field stops here before any request is sent.
		if (TextUtils.isEmpty(old) || TextUtils.isEmpty(p1) || TextUtils.isEmpty(p2)) {
			Toast.makeText(context, "请输入支付密码", Toast.LENGTH_SHORT).show();
			return;
		}
		// Exact string comparison: "123456" and "123465" are rejected here and never reach the
		// server.
		if (!p1.equals(p2)) {
			Toast.makeText(context, "两次输入的密码不一致", Toast.LENGTH_SHORT).show();
			return;
		}
		// 先验证原支付密码，通过后再提交新密码
		RequestParams params = new RequestParams();
		// The same token is sent with both requests.
		params.addBodyParameter("token", SharePrefrenceUtil.getUserToken());
		params.addBodyParameter("paypwd", old);
		// The new password is not sent yet; UpdatePayPwdActivity$1 calls updata only after this
		// check passes.
		new HttpUtils().send(HttpRequest.HttpMethod.POST, Default.checkPayPassWord, params, new UpdatePayPwdActivity$1(this));
	}
	/**
	 * Reads the fields again when the check succeeds, so edits made while the first request was
	 * running are what gets submitted.
	 */
	private void updata() {
		RequestParams params = new RequestParams();
		params.addBodyParameter("token", SharePrefrenceUtil.getUserToken());
		// The old password is sent again with the new one, so the server checks it a second time.
		params.addBodyParameter("oldpaypwd", oldPwd.getText().toString());
		params.addBodyParameter("paypwd", newPwd.getText().toString());
		new HttpUtils().send(HttpRequest.HttpMethod.POST, Default.setPayPassWord, params, new UpdatePayPwdActivity$2(this));
	}
}
