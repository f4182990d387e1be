/*
 * Confirm-button listener for the pay-password dialog. It reads the typed password and, when it
 * has six characters, hands it to the activity's buy method.
 */
package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.ali.fixHelper;

class ZhaopinDetailsActivity$24 implements View.OnClickListener {
   final ZhaopinDetailsActivity this$0;
   final EditText val$et_pwd;

    // Binds the native method bodies of this class.
    static {
        fixHelper.fixfunc(new int[]{14557, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ZhaopinDetailsActivity$24( ZhaopinDetailsActivity outer,  EditText paramEditText) {
        this.this$0 = outer;
        this.val$et_pwd = paramEditText;
    }

    @Override
    public  void onClick(View v) {
        String pwd = val$et_pwd.getText().toString();
        // Only the length is tested, so any six characters pass on. Shorter or longer input gets a
        // toast, and the dialog stays open.
        if (pwd.length() != 6) {
            Toast.makeText(ZhaopinDetailsActivity.access$100(this$0), "请输入6位数字密码", Toast.LENGTH_SHORT).show();
            return;
        }
        // buy dismisses the dialog before it posts.
        ZhaopinDetailsActivity.access$3400(this$0, pwd);
    }
}
