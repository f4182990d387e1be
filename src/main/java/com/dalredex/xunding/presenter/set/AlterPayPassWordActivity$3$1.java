/*
 * Runnable that resets the flow after the confirmation does not match the first new password. It
 * clears both new-password boxes, shows the mismatch message on page 1 and moves the pager back to
 * it. The old first password on the confirmation page is not cleared here; it is replaced when
 * page 1 calls onSaveFirstPass again.
 */
package com.dalredex.xunding.presenter.set;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

 class AlterPayPassWordActivity$3$1 implements java.lang.Runnable {
         static {
             fixHelper.fixfunc(new int[]{30176, 1});
             if (Build.VERSION.SDK_INT <= 0) {
                 Exists0.class.toString();
             }
         }

         AlterPayPassWordActivity$3$1(AlterPayPassWordActivity$3 outer){this.this$1 = outer;}
         final AlterPayPassWordActivity$3 this$1;

         @Override
         public void run() {
             // 两次输入不一致：回到第二页重新输入
             AlterPayPassWordActivity activity = this$1.this$0;
             AlterPayPassWordActivity.access$400(activity).getPetPass().setText("");
             AlterPayPassWordActivity.access$200(activity).getPetPass().setText("");
             // The message is set after the box is cleared, because clearing never erases the
             // error (the fragment only clears it when text is non-empty).
             AlterPayPassWordActivity.access$200(activity).getError().setText("两次输入的密码不一致，请重新输入");
             AlterPayPassWordActivity.access$000(activity).setCurrentItem(1);
         }
     }
