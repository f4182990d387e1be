/*
 * Runnable that moves focus to the password box; onResume posts it 200 ms after each resume.
 */
package com.dalredex.xunding.presenter.set.fragment;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

 class CheckPassWrodFragment$4 implements java.lang.Runnable{
         static {
             fixHelper.fixfunc(new int[]{18962, 1});
             if (Build.VERSION.SDK_INT <= 0) {
                 Exists0.class.toString();
             }
         }

         CheckPassWrodFragment$4(CheckPassWrodFragment outer){ this.this$0 = outer; }
         final CheckPassWrodFragment this$0;

         @Override
         public void run() {
             // Runs on the box's own queue, after the 200 ms delay from onResume, not inside
             // onResume itself.
             CheckPassWrodFragment.access$000(this$0).requestFocus();
         }
     }
