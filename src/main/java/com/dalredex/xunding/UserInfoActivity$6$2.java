/*
 * Runs on the UI thread when chat logout fails. It hides the loading dialog and toasts the message
 * followed by the code in parentheses: message "x" with code 5 gives "退出失败：x(5)". Local user data
 * is left untouched.
 */
package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import android.widget.Toast;

class UserInfoActivity$6$2 implements Runnable {
    static {
        fixHelper.fixfunc(new int[]{18859, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    public void run() {
        this$1.this$0.hintLoaddingView();
        Toast.makeText(this$1.this$0, "退出失败：" + val$message + "(" + val$code + ")", Toast.LENGTH_SHORT).show();
    }

    final UserInfoActivity$6 this$1;
    final String val$message;
    final int val$code;

    UserInfoActivity$6$2(UserInfoActivity$6 userinfoactivity$6, String message, int code) {
        this$1 = userinfoactivity$6;
        val$message = message;
        val$code = code;
    }
}
