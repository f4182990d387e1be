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

/**
 * Recharge screen: every lifecycle and handler method is native, so behavior lives outside the
 * Java shown; the fields keep state for those methods.
 */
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
		// Must run before any native member is called, so it sits in the static initializer, which
		// runs once on class load.
		fixHelper.fixfunc(new int[]{23999, 24000, 24001, 24002, 24003, 24004});
		// SDK_INT is never below 1 on a device, so this branch never runs.
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	/**
	 * Static accessors let the numbered listener classes reach private members of this activity.
	 */
	static Activity access$000(RechargeActivity activity) {
		return activity.context;
	}

	/**
	 * Runs the private native recharge() on behalf of a listener or callback.
	 */
	static void access$100(RechargeActivity activity) {
		activity.recharge();
	}

	static AlertDialog access$200(RechargeActivity activity) {
		return activity.dialog;
	}

	/**
	 * Forwards a JSON object to alyPay(); the object is passed through as given.
	 */
	static void access$300(RechargeActivity activity, JSONObject object) {
		activity.alyPay(object);
	}

	@Override
	protected native void onCreate(Bundle savedInstanceState);

	@Override
	public native void onClick(View v);

	private native void recharge();

	private native void alyPay(JSONObject object);

	private native void showPaypwdDialog();

	private native void httpYun(JSONObject object);
}
