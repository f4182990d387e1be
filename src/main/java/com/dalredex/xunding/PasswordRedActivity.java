package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;

/**
 * Extends AppCompatActivity instead of BaseActivity. Anything BaseActivity provides does not apply
 * here.
 */
public class PasswordRedActivity extends AppCompatActivity implements View.OnClickListener {

    private LinearLayout back;
    private TextView title;

    private EditText pwd;
    private Button ok;
    private String id;

    // Registers the native method implementations.
    static {
        // Registers three entries to match the three native methods. The SDK_INT check never
        // passes.
        fixHelper.fixfunc(new int[]{33234, 33235, 33236});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    protected native void onCreate(Bundle savedInstanceState);
    private native void comeBaby();
    @Override
    public native void onClick(View v);
}
