/*
 * Confirm button handler of the payment password dialog. It reads the typed password and, when it
 * is not empty, passes it to the activity's recharge request through access$100; an empty field
 * only shows a prompt and leaves the dialog open.
 */
package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;
import android.widget.EditText;

import com.ali.fixHelper;
import android.widget.Toast;

class DuihuanActivity$1 implements View.OnClickListener{
    // Field names are read by the native onClick.
      final DuihuanActivity this$0;
     final EditText val$et;

    static {
        fixHelper.fixfunc(new int[]{13128, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    DuihuanActivity$1(DuihuanActivity activity, EditText text)  {
                this.this$0 = activity;
        val$et=text;
    }

    public void onClick(View v) {
        String pwd = val$et.getText().toString();
        // An empty password stops here, so no request is ever sent with a blank paypwd.
        if (pwd.length() == 0) {
            Toast.makeText(DuihuanActivity.access$000(this$0), "请输入支付密码", Toast.LENGTH_SHORT).show();
            return;
        }
        DuihuanActivity.access$100(this$0, pwd);
    }
}
