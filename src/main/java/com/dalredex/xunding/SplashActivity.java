/*
 * Launch screen activity with a single ImageView field. onCreate, onStart and onBackPressed are
 * all declared native, so the Java class holds just that field and the class-load call to
 * fixHelper.
 */
package com.dalredex.xunding;

import a.does.not.Exists0;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.widget.ImageView;

import com.ali.fixHelper;

public class SplashActivity extends Activity {
    private ImageView ivImage;

    static {
        fixHelper.fixfunc(new int[]{33377, 33378, 33379});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public SplashActivity() {
    }

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    protected native void onStart();

    @Override
    public native void onBackPressed();
}
