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

/**
 * Extends AppCompatActivity, not BaseActivity. It holds two password fields, pwd and repwd.
 */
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
        return activity.context;
    }

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    public native void onClick(View v);

    /**
     * 设置支付密码的请求
     */
    private native void setPwd();

}
