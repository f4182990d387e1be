/*
 * Activity whose four BaseActivity hooks (layout id, view setup, data load and listener setup) are
 * all declared native, so their bodies come through JNI rather than Java.
 */
package com.dalredex.xunding.presenter.home;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.dalredex.xunding.presenter.base.BaseActivity;

public class ZxingScanActivity extends BaseActivity {
    static {
        fixHelper.fixfunc(new int[]{23116, 23117, 23118, 23119});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    protected native int getLayoutID();

    protected native void initView();

    protected native void initDate();

    protected native void initListener();
}
