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

/**
 * 修改支付密码
 *
 */
public class UpdatePayPwdActivity extends BaseActivity implements
        View.OnClickListener {
	/**
	 * Holds the old password, the new password and the repeated new password.
	 */
	private EditText oldPwd,newPwd,reNewPwd;
	private Button btn;
	private LinearLayout back;
	private TextView forget;
	/**
	 * Returned by access$000 so the request callbacks can use this activity as their context.
	 */
	private  Activity context;

	// 方法体由 fixHelper 在运行时注册
	static {
		// These four ids back the native methods declared below, so their count must match.
		fixHelper.fixfunc(new int[]{15490, 15491, 15492, 15493});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	// 按名称被运行时注册的代码调用
	static Activity access$000(UpdatePayPwdActivity outer) {
		return outer.context;
	}

    @Override
         protected native void onCreate(Bundle savedInstanceState);
    @Override
    public native void onClick(View v);

	/**
	 * 修改支付密码
	 */
	private native void updatePayPwd();
	/**
	 * Declared next to updatePayPwd, but what it does is not visible in Java.
	 */
	private native void updata();
}
