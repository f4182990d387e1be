/*
 * Confirm button of the payment password dialog. It reads the typed password and rejects any entry
 * whose length is not 6 with a prompt. Otherwise it passes the password to submit, which dismisses
 * the dialog and posts the form.
 */
package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.ali.fixHelper;

class RecruitPublicActivity$2
  implements View.OnClickListener
{
  final RecruitPublicActivity this$0;
  /**
   * The password field of the dialog built in the same showPaypwd call. It is read when the button
   * is clicked, not when the listener is built.
   */
  final EditText val$et_pwd;

  // hands the native members to fixHelper
  static
  {
    fixHelper.fixfunc(new int[]{27117, 1});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  RecruitPublicActivity$2(RecruitPublicActivity activity, EditText et_pwd)
  {
    this.this$0 = activity;
    val$et_pwd = et_pwd;
  }
  
  public void onClick(View view) {
    String pwd = val$et_pwd.getText().toString();
    // Length is the only test here. A 5-character entry shows the prompt, and a 6-character one
    // goes on to submit.
    if (pwd.length() != 6) {
      Toast.makeText(RecruitPublicActivity.access$000(this$0), "请输入6位数字密码", Toast.LENGTH_SHORT).show();
      return;
    }
    RecruitPublicActivity.access$100(this$0, pwd);
  }
}
