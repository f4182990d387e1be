/*
 * Confirm button of the pay-password dialog built in ShopBuyActivity.showPayDialog. An empty or
 * blank password only shows a prompt and leaves the dialog open. Otherwise the trimmed remark text
 * is handed to the activity's buy method, which reads the password from the dialog itself.
 */
package com.dalredex.xunding;

import android.widget.TextView;
import android.widget.Toast;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;
import android.widget.EditText;

import com.ali.fixHelper;

class ShopBuyActivity$2 implements View.OnClickListener {
   final ShopBuyActivity this$0;
   final EditText val$et_pwd;

   static {
      fixHelper.fixfunc(new int[]{19372, 1});
      if (Build.VERSION.SDK_INT <= 0) {
         Exists0.class.toString();
      }
   }

   ShopBuyActivity$2(ShopBuyActivity activity, EditText etPwd) {
      this.this$0 = activity;
      this.val$et_pwd = etPwd;
   }

   @Override
   public void onClick(View view) {
      if (val$et_pwd.getText().toString().trim().isEmpty()) {
         Toast.makeText(ShopBuyActivity.access$200(this$0), "请输入支付密码", Toast.LENGTH_SHORT).show();
         return;
      }
      ShopBuyActivity.access$300(this$0, ((TextView) this$0.findViewById(R.id.tv_remark)).getText().toString().trim());
   }
}
