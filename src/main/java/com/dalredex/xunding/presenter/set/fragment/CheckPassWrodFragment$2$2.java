/*
 * Negative button of the same failure dialog; it only dismisses the dialog it was given.
 */
package com.dalredex.xunding.presenter.set.fragment;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.dalredex.xunding.view.AlertDialog;

 class CheckPassWrodFragment$2$2 implements android.view.View.OnClickListener{
         static {
             fixHelper.fixfunc(new int[]{13266, 1});
             if (Build.VERSION.SDK_INT <= 0) {
                 Exists0.class.toString();
             }
         }

         /**
          * The dialog is passed in because the listener must be built before it is attached to the
          * dialog, so it cannot be looked up later.
          */
         CheckPassWrodFragment$2$2(CheckPassWrodFragment$2 outer, AlertDialog alertDialog){
             this.this$1 = outer;
             this.val$alertDialog = alertDialog;
         }
         final CheckPassWrodFragment$2 this$1;
         final AlertDialog val$alertDialog;

         @Override
         public void onClick(View v) {
             // Closes the dialog and leaves the confirmation page as it is.
             val$alertDialog.dismiss();
         }
     }
