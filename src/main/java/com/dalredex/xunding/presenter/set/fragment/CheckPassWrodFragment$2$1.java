/*
 * Positive button of the failure dialog built after a rejected password change. It opens the
 * pay-password recovery screen and closes the activity hosting the fragment.
 */
package com.dalredex.xunding.presenter.set.fragment;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import android.content.Intent;
import com.dalredex.xunding.ForgetPaypwd1Activity;

 class CheckPassWrodFragment$2$1 implements android.view.View.OnClickListener{
         static {
             fixHelper.fixfunc(new int[]{13514, 1});
             if (Build.VERSION.SDK_INT <= 0) {
                 Exists0.class.toString();
             }
         }

         CheckPassWrodFragment$2$1(CheckPassWrodFragment$2 outer){ this.this$1 = outer; }
         final CheckPassWrodFragment$2 this$1;

         @Override
         public void onClick(View v) {
             // Uses the clicked view's context to build the intent, not the fragment.
             this$1.this$0.startActivity(new Intent(v.getContext(), ForgetPaypwd1Activity.class));
             // Finishing the host ends the whole three-page flow, so recovery does not return into
             // it.
             this$1.this$0.getActivity().finish();
         }
     }
