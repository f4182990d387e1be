/*
 * Confirm handler in the password dialog of YunyingshangActivity. It rejects an empty password
 * with a toast; otherwise it disables the confirm button and passes the password to submit through
 * access$200.
 */
package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.ali.fixHelper;
import android.widget.Toast;

class YunyingshangActivity$1 implements View.OnClickListener {
    static {
        fixHelper.fixfunc(new int[]{26520, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    public void onClick(View v) {
        String pwd = val$et_pwd.getText().toString();
        // The password is not trimmed, so spaces count as input; only a length of zero is refused.
        if (pwd.length() == 0) {
            Toast.makeText(YunyingshangActivity.access$000(this$0), "请输入支付密码", Toast.LENGTH_SHORT).show();
            return;
        }
        //等回复前不能再点
        val$ok.setEnabled(false);
        YunyingshangActivity.access$200(this$0, pwd);
    }

    final YunyingshangActivity this$0;
    final EditText val$et_pwd;
    final Button val$ok;

    YunyingshangActivity$1(YunyingshangActivity yunyingshangactivity, EditText edittext, Button button) {
        this$0 = yunyingshangactivity;
        val$et_pwd = edittext;
        val$ok = button;
    }
}
