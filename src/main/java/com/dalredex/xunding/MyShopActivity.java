package com.dalredex.xunding;

import a.does.not.Exists0;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;

/**
 * Shop profile screen; it declares only onCreate and onStart, with clicks handled by
 * MyShopClickListener and MyShopSecondClickListener.
 */
public class MyShopActivity extends BaseActivity {
    private LinearLayout back, keyword;
    private TextView title, why, update;
    private TextView tel;
    private TextView address;
    private ImageView iv1, iv2, iv3, iv4;
    private Activity context;
    private TextView tv_title;

    static {
        // Covers the two native lifecycle methods below and runs once, before either can be
        // called.
        fixHelper.fixfunc(new int[]{29548, 29549});
        // never runs: SDK_INT is always positive
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    public native void onStart();
}
