/*
 * Screen for setting a first pay password or changing an existing one. onCreate reads the locally
 * stored password flag to pick the mode; in set mode it hides the old-password field, its divider
 * and the forgot link. The submit button validates the fields and posts the token, old password
 * and new password, and SetPayPwdActivity$1 handles the reply. The forgot link hands over to
 * ForgetPaypwd1Activity and closes this screen.
 */
package com.dalredex.xunding;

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
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;
import com.dalredex.xunding.utils.Default;
import com.dalredex.xunding.utils.SharePrefrenceUtil;

public class SetPayPwdActivity extends BaseActivity implements View.OnClickListener {
	private LinearLayout back;
	private EditText oldPwd, newPwd, reNewPwd;
	private TextView title;
	private View line;
	private Button btn;
	private TextView forget;
	private Activity context;

	static {
		fixHelper.fixfunc(new int[]{32175, 32176, 32177});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	/**
	 * Lets SetPayPwdActivity$1 reach the private context field so it can show toasts and finish
	 * the screen.
	 */
	static Activity access$000(SetPayPwdActivity activity) {
		return activity.context;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_set_pay_pwd);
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
		title = (TextView) findViewById(R.id.title);
		line = findViewById(R.id.line);
		// 还没有支付密码时只需设置新密码
		if (SharePrefrenceUtil.getUserPwd() == 0) {
			title.setText("设置支付密码");
			oldPwd.setVisibility(View.GONE);
			line.setVisibility(View.GONE);
			forget.setVisibility(View.GONE);
		} else {
			title.setText("修改支付密码");
		}
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.back:
				finish();
				break;
			case R.id.btn:
				updatePayPwd();
				break;
			case R.id.forget:
				startActivity(new Intent(context, ForgetPaypwd1Activity.class));
				// Finishing here removes this form from the back stack, so leaving the recovery
				// flow does not come back to it.
				finish();
				break;
		}
	}

	private void updatePayPwd() {
		String old = oldPwd.getText().toString();
		String p1 = newPwd.getText().toString();
		String p2 = reNewPwd.getText().toString();
		// The old password is only required while its field is visible, so in set mode an empty
		// old value passes and is posted as an empty string.
		if ((oldPwd.getVisibility() == View.VISIBLE && TextUtils.isEmpty(old)) || TextUtils.isEmpty(p1) || TextUtils.isEmpty(p2)) {
			Toast.makeText(context, "请输入支付密码", Toast.LENGTH_SHORT).show();
			return;
		}
		// Both new entries must match exactly; nothing is trimmed, so a trailing space counts as a
		// difference.
		if (!p1.equals(p2)) {
			Toast.makeText(context, "两次输入的密码不一致", Toast.LENGTH_SHORT).show();
			return;
		}
		RequestParams params = new RequestParams();
		params.addBodyParameter("token", SharePrefrenceUtil.getUserToken());
		params.addBodyParameter("oldpaypwd", old);
		params.addBodyParameter("paypwd", p1);
		new HttpUtils().send(HttpRequest.HttpMethod.POST, Default.setPayPassWord, params, new SetPayPwdActivity$1(this));
	}

}
