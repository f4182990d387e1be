/*
 * Handles the confirm button of the payment password dialog: it reads the EditText captured at
 * construction and passes the text to the fragment's submit through access$600.
 */
package com.dalredex.xunding.Fragment;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;
import android.widget.EditText;

import com.ali.fixHelper;
import android.widget.Toast;

class FollowPublicFragment$2 implements View.OnClickListener {
    final FollowPublicFragment this$0;
    final EditText val$et_pwd;

    // Binds the native method bodies of this class.
    static {
        fixHelper.fixfunc(new int[]{14086, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    FollowPublicFragment$2(FollowPublicFragment outer, EditText etPwd) {
        this.this$0 = outer;
        this.val$et_pwd = etPwd;
    }

    public void onClick(View v) {
        String pwd = val$et_pwd.getText().toString();
        // Only the length is checked, so any six characters pass; any other length shows a toast
        // and the dialog stays open.
        if (pwd.length() != 6) {
            Toast.makeText(FollowPublicFragment.access$500(this$0), "请输入6位数字密码", Toast.LENGTH_SHORT).show();
            return;
        }
        FollowPublicFragment.access$600(this$0, pwd);
    }
}
