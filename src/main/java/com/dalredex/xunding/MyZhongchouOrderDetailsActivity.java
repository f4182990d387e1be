package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.dalredex.xunding.bean.MyZhongchouBean;

/**
 * Detail screen for one MyZhongchouBean. It has no static accessors, so helper classes in this
 * package cannot reach its private fields.
 */
public class MyZhongchouOrderDetailsActivity extends BaseActivity {

    private LinearLayout back;
    private TextView title;
    private MyZhongchouBean zhongchou;
    private TextView tv_title;
    private TextView no;
    private TextView zhouqi;
    private TextView jinxing;
    private TextView time1;
    private TextView time2;
    private TextView state;
    private TextView money;
    private TextView huibao;

    // Registers the native method implementations.
    static {
        // The SDK_INT check below is never true on a device, so Exists0 is only referenced, never
        // used at run time.
        fixHelper.fixfunc(new int[]{26349, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    protected native void onCreate(Bundle savedInstanceState);
}
