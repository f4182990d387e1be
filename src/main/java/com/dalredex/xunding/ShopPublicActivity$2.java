/*
 * Handles the confirm button of the payment-password dialog: it reads the trimmed password, shows
 * a prompt and keeps the dialog open when the password is empty, and otherwise closes the dialog
 * and hands the password to the activity's submit step.
 */
package com.dalredex.xunding;

import android.widget.Toast;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;
import android.widget.EditText;

import com.ali.fixHelper;

class ShopPublicActivity$2 implements View.OnClickListener {
    final ShopPublicActivity this$0;
    final EditText val$et_pwd;

    ShopPublicActivity$2(ShopPublicActivity outer, EditText et_pwd) {
        this.this$0 = outer;
        this.val$et_pwd = et_pwd;
    }

    static {
        fixHelper.fixfunc(new int[]{22243, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    public void onClick(View v) {
        String pwd = val$et_pwd.getText().toString().trim();
        if (pwd.isEmpty()) {
            Toast.makeText(ShopPublicActivity.access$300(this$0), "请输入支付密码", Toast.LENGTH_SHORT).show();
            return;
        }
        // Dismissed first, so the dialog is already gone when submit starts reading photos and
        // opens its progress dialog.
        ShopPublicActivity.access$600(this$0).dismiss();
        ShopPublicActivity.access$500(this$0, pwd);
    }
}
