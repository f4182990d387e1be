package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.ali.fixHelper;

/**
 * Button handler inside the dialog. It captures the password field and the OK button when it is
 * created.
 */
class YunyingshangActivity$1 implements View.OnClickListener {
    static {
        // Binds onClick before the dialog is shown.
        fixHelper.fixfunc(new int[]{26520, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    public native void onClick(View v);

    final YunyingshangActivity this$0;
    final EditText val$et_pwd;
    final Button val$ok;

    YunyingshangActivity$1(YunyingshangActivity yunyingshangactivity, EditText edittext, Button button) {
        this$0 = yunyingshangactivity;
        val$et_pwd = edittext;
        val$ok = button;
    }
}
