package com.dalredex.xunding;

import a.does.not.Exists2;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.ali.fixHelper;

public class EasemobActivity extends AppCompatActivity {
    // Binds the native method bodies at class load.
    static {
        // Binds onCreate's native body at class load; without it the first onCreate call has no
        // implementation.
        fixHelper.fixfunc(new int[]{8784, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    protected native void onCreate(Bundle savedInstanceState) ;
}
