/*
 * Callback for the first page, where the original password is checked. It stores the verified
 * original password in the activity and passes it to both new-password pages. When the fragment
 * signals to move on, it switches the pager to index 1. The fragment calls the save method before
 * the navigation method, so both pages already hold the value when page 1 appears.
 */
package com.dalredex.xunding.presenter.set;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.dalredex.xunding.presenter.set.fragment.CheckPassWrodFragment;

 class AlterPayPassWordActivity$1  extends CheckPassWrodFragment.IResult {
         static {
             fixHelper.fixfunc(new int[]{17313, 17314});
             if (Build.VERSION.SDK_INT <= 0) {
                 Exists0.class.toString();
             }
         }

         AlterPayPassWordActivity$1(AlterPayPassWordActivity outer){ this.this$0 = outer; }

         final AlterPayPassWordActivity this$0;

         @Override
         public void onSaveOriginPass(String originPass) {
             AlterPayPassWordActivity.access$102(this$0, originPass);
             // Page 1 compares each new entry with this value and rejects a new password equal to
             // the original.
             AlterPayPassWordActivity.access$200(this$0).setOriginPass(originPass);
             // Page 2 sends this value as oldpaypwd when it submits the new password.
             AlterPayPassWordActivity.access$400(this$0).setOriginPass(originPass);
         }

         @Override
         public void onGotoPasss2() {
             // Index 1 is the second fragment added to the adapter, the first new-password page.
             AlterPayPassWordActivity.access$000(this$0).setCurrentItem(1);
         }
     }
