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

public class SetPayPwdActivity extends BaseActivity implements View.OnClickListener {
	private LinearLayout back;
	private EditText oldPwd, newPwd, reNewPwd;
	private TextView title;
	private View line;
	private Button btn;
	private TextView forget;
	private Activity context;

	static {
		// Runs once when the class loads, before any method here is called; the int array is
		// passed to fixHelper.fixfunc as is.
		fixHelper.fixfunc(new int[]{32175, 32176, 32177});
		// This branch only runs when SDK_INT is zero or less.
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	/**
	 * Static accessor that gives other classes in this package the private context; keep its name
	 * and signature so callers still link.
	 */
	static Activity access$000(SetPayPwdActivity activity) {
		return activity.context;
	}

	/**
	 * Native methods carry no Java body, so changing their name or parameters breaks the link to
	 * the native code.
	 */
	@Override
	protected native void onCreate(Bundle savedInstanceState);

	@Override
	public native void onClick(View view);

	private native void updatePayPwd();

}
