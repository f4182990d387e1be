package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;

/**
 * 介绍：我的公告
 */
public class MyPublicActivity extends BaseActivity implements View.OnClickListener {
    private TextView title;
    private LinearLayout back;
    private LinearLayout shuoshuo,tuiguang,zhaopin,shangpin,zufang,dianpu;

    // 本地方法的实现由fixHelper注册
    static {
        fixHelper.fixfunc(new int[]{14561, 14562});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    public native void onClick(View v);
}
