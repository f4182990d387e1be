/*
 * Confirm button of the payment-password dialog. It checks that a password was typed and then
 * starts the support request with it.
 */
package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.ali.fixHelper;

class CrowdfundingActivity$3 implements View.OnClickListener {
    final CrowdfundingActivity this$0;
    /**
     * The password field of the dialog built by showDialog, captured when the listener is created.
     */
    final EditText val$et_pwd;

    static {
        fixHelper.fixfunc(new int[]{13516, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    CrowdfundingActivity$3(CrowdfundingActivity activity, EditText etPwd) {
        this.this$0 = activity;
        this.val$et_pwd = etPwd;
    }

    @Override
    public void onClick(View v) {
        String pwd = val$et_pwd.getText().toString();
        // An empty password only shows a toast, and the dialog stays open.
        if (pwd.length() == 0) {
            Toast.makeText(CrowdfundingActivity.access$100(this$0), "请输入支付密码", Toast.LENGTH_SHORT).show();
            return;
        }
        CrowdfundingActivity.access$1400(this$0, pwd);
    }
}
