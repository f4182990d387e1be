package com.dalredex.xunding.presenter.shop;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;
import android.widget.EditText;

import com.ali.fixHelper;

/**
 * Click listener that keeps the password field it reads, passed in as val$et_pwd.
 */
class SellerAutherActivity$19 implements View.OnClickListener {
    final SellerAutherActivity this$0;
    final EditText val$et_pwd;

    SellerAutherActivity$19(SellerAutherActivity activity, EditText etPwd) {
        this.this$0 = activity;
        this.val$et_pwd = etPwd;
    }

    @Override
    native public void onClick(View view);

    static {
        // Registers the native onClick when the class loads, before the first click.
        fixHelper.fixfunc(new int[]{31526, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }
}
