/*
 * Confirm-button handler in the payment-password dialog built by showPassWord. A password that is
 * empty after trimming only shows a prompt and leaves the dialog open. A non-empty one closes the
 * dialog and hands the password to submitShopDetail, which sends the application.
 */
package com.dalredex.xunding.presenter.shop;

import android.widget.Toast;
import a.does.not.Exists0;

import android.os.Build;
import android.view.View;
import android.widget.EditText;

import com.ali.fixHelper;

class SellerAutherActivity$19 implements View.OnClickListener {
    final SellerAutherActivity this$0;
    final EditText val$et_pwd;

    SellerAutherActivity$19(SellerAutherActivity activity, EditText etPwd) {
        this.this$0 = activity;
        this.val$et_pwd = etPwd;
    }

    @Override
    public void onClick(View view) {
        // The password is trimmed, so input made up only of spaces counts as empty.
        String pwd = val$et_pwd.getText().toString().trim();
        if (pwd.isEmpty()) {
            Toast.makeText(this$0, "请输入支付密码", Toast.LENGTH_SHORT).show();
            return;
        }
        this$0.dialog.dismiss();
        this$0.submitShopDetail(pwd);
    }

    static {
        fixHelper.fixfunc(new int[]{31526, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }
}
