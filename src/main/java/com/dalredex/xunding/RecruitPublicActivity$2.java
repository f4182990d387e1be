package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;
import android.widget.EditText;

import com.ali.fixHelper;

/**
 * Listener that keeps the password EditText it was built with, read when clicked.
 */
class RecruitPublicActivity$2
  implements View.OnClickListener
{
  final RecruitPublicActivity this$0;
  final EditText val$et_pwd;

  // hands the native members to fixHelper
  static
  {
    // Runs once on class load before onClick is reachable.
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
  
  public native void onClick(View view);
}
