package com.dalredex.xunding.presenter.login;

import a.does.not.Exists0;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ali.fixHelper;
import com.joooonho.SelectableRoundedImageView;
import com.dalredex.xunding.presenter.login.presenter.AlterUserInfoPresenter;

/**
 * Screen for changing user info; most of its methods have native bodies instead of Java ones.
 */
public class AlterUserInfoActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * These views are public so code outside the activity, such as the presenter, can reach them.
     */
    public ProgressBar pbLoad;//进度条
    public SelectableRoundedImageView ivUserHead;
    public Button btSubmit;

    // registers this class's methods with the fix helper
    static {
        fixHelper.fixfunc(new int[]{13209, 13210, 13211, 13212, 13213, 13214, 13215, 13216, 13217, 13218, 13219, 13220});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }


    /**
     * Only passes the call to the superclass, so view inflation behaves the same as in
     * AppCompatActivity.
     */
    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        return super.onCreateView(name, context, attrs);
    }

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    private native void initConfig();

    private native void initView();

    @Override
    protected native void onResume();

    @Override
    protected native void onActivityResult(int requestCode, int resultCode, Intent data);

    @Override
    public native void onClick(View v);

    @Override
    protected native void onDestroy();

    /**
     * These getters expose the input views; their bodies are native.
     */
    public native EditText getEtUserName();

    public native TextView getEtUserPay();

    public native TextView getEtUserCity();


    @Override
    public native void onBackPressed();


    /**
     * The presenter is declared last, but field order does not affect when it is set.
     */
    private AlterUserInfoPresenter presenter;
}
