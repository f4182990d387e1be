/*
 * Recharge screen. The user enters an amount and taps submit. recharge then posts the amount with
 * the stored user token to create an order, and RechargeActivity$3 handles the reply. On success
 * alyPay forwards the returned order to httpYun, which posts the order id to the status query.
 * RechargeActivity$4 handles that reply and closes the screen when the server reports success. The
 * access$ methods let these separate callback classes reach the activity's private members.
 */
package com.dalredex.xunding;

import a.does.not.Exists0;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;

import org.json.JSONObject;
import android.widget.Toast;
import com.dalredex.xunding.utils.Constants;
import com.dalredex.xunding.utils.Default;
import com.dalredex.xunding.utils.SharePrefrenceUtil;
import com.dalredex.xunding.utils.StringToFloat;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;

public class RechargeActivity extends AppCompatActivity implements View.OnClickListener {
	private LinearLayout back;
	private TextView title;
	private Button submit;
	private Activity context;
	private EditText money;
	private String url;
	private AlertDialog dialog;
	private AlertDialog.Builder builder;

	// hands the native members to fixHelper
	static {
		fixHelper.fixfunc(new int[]{23999, 24000, 24001, 24002, 24003, 24004});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	/**
	 * Returns the activity itself once onCreate has run, and null before that. The callbacks use
	 * it for toasts and finish.
	 */
	static Activity access$000(RechargeActivity activity) {
		return activity.context;
	}

	static void access$100(RechargeActivity activity) {
		activity.recharge();
	}

	static AlertDialog access$200(RechargeActivity activity) {
		return activity.dialog;
	}

	/**
	 * Entry point that RechargeActivity$3 uses after order creation succeeds, with the reply's
	 * data object.
	 */
	static void access$300(RechargeActivity activity, JSONObject object) {
		activity.alyPay(object);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_recharge);
		// The callbacks read context through access$000, so it must be set before any request can
		// be sent.
		context = this;
		back = (LinearLayout) findViewById(R.id.ll_base_back);
		title = (TextView) findViewById(R.id.tv_base_title);
		money = (EditText) findViewById(R.id.et_money);
		submit = (Button) findViewById(R.id.btn_submit);
		title.setText("充值");
		back.setOnClickListener(new RechargeActivity$2(this));
		// The activity is its own submit listener, while the back control gets a separate
		// listener.
		submit.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.btn_submit) {
			// Submit goes ahead only when StringToFloat.getStringInt returns 2 for the typed text.
			// Any other result shows the enter-amount prompt and sends nothing.
			if (StringToFloat.getStringInt(money.getText().toString()) != 2) {
				Toast.makeText(context, "请输入充值金额", Toast.LENGTH_SHORT).show();
				return;
			}
			recharge();
		}
	}

	private void recharge() {
		//先在服务器下充值订单，再去支付
		RequestParams params = new RequestParams();
		params.addBodyParameter("token", SharePrefrenceUtil.getUserToken());
		// The amount is posted as trimmed text. No number conversion happens here.
		params.addBodyParameter("money", money.getText().toString().trim());
		// The request is asynchronous. The reply arrives in RechargeActivity$3, which may call
		// alyPay through access$300.
		new HttpUtils().send(HttpRequest.HttpMethod.POST, Default.getRequestPay, params, new RechargeActivity$3(this));
	}

	private void alyPay(JSONObject object) {
		//订单交给支付服务付款，付完向服务器查询订单结果
		httpYun(object);
	}

	private native void showPaypwdDialog();

	private void httpYun(JSONObject object) {
		RequestParams params = new RequestParams();
		params.addBodyParameter("token", SharePrefrenceUtil.getUserToken());
		// optString gives an empty string when the order object has no orderid, and that value is
		// still posted.
		params.addBodyParameter("orderid", object.optString("orderid"));
		new HttpUtils().send(HttpRequest.HttpMethod.POST, Constants.RECHARGEQUERY, params, new RechargeActivity$4(this));
	}
}
