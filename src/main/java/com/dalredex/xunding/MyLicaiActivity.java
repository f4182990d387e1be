package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;

/**
 * 介绍：我的理财产品
 */
public class MyLicaiActivity extends BaseActivity implements View.OnClickListener{
    private LinearLayout back;
    private TextView title;
    private RelativeLayout game,zhongchou,other;

    // 本地方法的实现由fixHelper注册
    static {
        fixHelper.fixfunc(new int[]{28677, 28678});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    public native void onClick(View v);
}
