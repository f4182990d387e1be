/*
 * Handles the confirm button of the pay-password dialog. Only a six-character entry is passed on
 * to the fragment's submit, which dismisses the dialog and sends the request.
 */
package com.dalredex.xunding.Fragment;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;
import android.widget.EditText;

import com.ali.fixHelper;
import android.widget.Toast;

class SharePublicFragment$2
  implements View.OnClickListener
{
  final SharePublicFragment this$0;
  final EditText val$et_pwd;

  static {
    // Binds the native method bodies of this class
    fixHelper.fixfunc(new int[]{27281, 1});
    // Never true; only keeps a reference to Exists0
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  SharePublicFragment$2(SharePublicFragment fragment, EditText etPwd) {
    this.this$0 = fragment;
    val$et_pwd = etPwd;
  }
  
  @Override
  public void onClick(View view) {
        String pwd = val$et_pwd.getText().toString();
        // Only the length is tested, so any six characters pass. Five or seven characters show a
        // toast and leave the dialog open so the user can correct the entry.
        if (pwd.length() != 6) {
            Toast.makeText(SharePublicFragment.access$500(this$0), "请输入6位数字密码", Toast.LENGTH_SHORT).show();
            return;
        }
        SharePublicFragment.access$600(this$0, pwd);
    }
}
