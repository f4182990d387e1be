/*
 * Confirm button of the pay-password dialog. It reads the password field captured when the dialog
 * was built and passes a six-character password to submit.
 */
package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.ali.fixHelper;

class RentPublicActivity$5
  implements View.OnClickListener
{
  final RentPublicActivity this$0;
  final EditText val$et_pwd;

  static {
    fixHelper.fixfunc(new int[]{17254, 1});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  RentPublicActivity$5(RentPublicActivity activity, EditText etPwd) {
    this.this$0 = activity;
    val$et_pwd = etPwd;
  }

  @Override
  public void onClick(View view) {
    String pwd = val$et_pwd.getText().toString();
    // Only the length is checked here; any six characters pass, and a shorter or longer entry
    // keeps the dialog open with a toast.
    if (pwd.length() != 6) {
      Toast.makeText(RentPublicActivity.access$500(this$0), "请输入6位数字密码", Toast.LENGTH_SHORT).show();
      return;
    }
    // submit dismisses the dialog, then posts the whole form with this password.
    RentPublicActivity.access$1300(this$0, pwd);
  }
}
