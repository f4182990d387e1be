package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;
import android.widget.EditText;

import com.ali.fixHelper;
import android.widget.Toast;

class TixianActivity$3 implements View.OnClickListener {
    final TixianActivity this$0;
    final EditText val$et;

    // Binds the native method bodies of this class.
    static {
        fixHelper.fixfunc(new int[]{26445, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    TixianActivity$3(TixianActivity this$0, EditText val$et) {
        this.this$0 = this$0;
        this.val$et = val$et;
    }

    @Override
    public void onClick(View v) {
        String pwd = val$et.getText().toString();
        // An empty password only shows a prompt and does not dismiss the dialog, so the user can
        // type one and confirm again.
        if (pwd.length() == 0) {
            Toast.makeText(TixianActivity.access$800(this$0), "请输入支付密码", Toast.LENGTH_SHORT).show();
            return;
        }
        TixianActivity.access$900(this$0, pwd);
    }
}
