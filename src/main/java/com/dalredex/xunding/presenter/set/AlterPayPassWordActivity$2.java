/*
 * Callback for the first new-password page. It records the accepted new password in the activity
 * and on the confirmation page, then switches the pager to the confirmation page at index 2.
 */
package com.dalredex.xunding.presenter.set;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.dalredex.xunding.presenter.set.fragment.CheckPassWrodFragment;

 class AlterPayPassWordActivity$2  extends CheckPassWrodFragment.IResult {
         static {
             fixHelper.fixfunc(new int[]{17365, 17366});
             if (Build.VERSION.SDK_INT <= 0) {
                 Exists0.class.toString();
             }
         }

         AlterPayPassWordActivity$2(AlterPayPassWordActivity outer){ this.this$0 = outer; }

         final AlterPayPassWordActivity this$0;

         @Override
         public void onSaveFirstPass(String firstPass) {
             AlterPayPassWordActivity.access$302(this$0, firstPass);
             // The confirmation page compares its own entry with this value and, when they match,
             // submits this value as paypwd.
             AlterPayPassWordActivity.access$400(this$0).setFirstPass(firstPass);
         }

         @Override
         public void onGotoPasss3() {
             // Index 2 is the third fragment in the adapter, the only page that shows a confirm
             // button.
             AlterPayPassWordActivity.access$000(this$0).setCurrentItem(2);
         }
     }
