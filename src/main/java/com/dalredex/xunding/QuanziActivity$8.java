/*
 * Click listener built with a QuanziActivity, a password EditText and a money amount string, each
 * kept in a final field at construction. Its onClick is declared native.
 */
package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;
import android.widget.EditText;

import com.ali.fixHelper;

class QuanziActivity$8 implements View.OnClickListener {
    final QuanziActivity this$0;
    final EditText val$et_pwd;
    final String val$money;

    static {
        fixHelper.fixfunc(new int[]{33296, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    QuanziActivity$8(QuanziActivity activity, EditText etPwd, String money) {
        this.this$0 = activity;
        val$et_pwd = etPwd;
        val$money = money;
    }

    @Override
    public native void onClick(View view);
}
