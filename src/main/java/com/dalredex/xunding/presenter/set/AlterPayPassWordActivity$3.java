/*
 * Callback for the confirmation page; it only handles the mismatch case and hands the reset to a
 * runnable.
 */
package com.dalredex.xunding.presenter.set;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.dalredex.xunding.presenter.set.fragment.CheckPassWrodFragment;

 class AlterPayPassWordActivity$3  extends CheckPassWrodFragment.IResult {
         static {
             fixHelper.fixfunc(new int[]{17352, 1});
             if (Build.VERSION.SDK_INT <= 0) {
                 Exists0.class.toString();
             }
         }

         AlterPayPassWordActivity$3(AlterPayPassWordActivity outer){ this.this$0 = outer; }

         final AlterPayPassWordActivity this$0;

         @Override
         public void onPassNotSame() {
             // Posting runs the reset later on the UI thread, after the fragment's onClick that
             // reported the mismatch has returned, instead of inside it.
             AlterPayPassWordActivity.access$000(this$0).post(new AlterPayPassWordActivity$3$1(this));
         }
     }
