package com.dalredex.xunding.presenter.set.fragment;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.dalredex.xunding.utils.NetUtils;

 /**
  * Network listener for another password request. It also owns the dialog click handlers $2$1 and
  * $2$2.
  */
 class CheckPassWrodFragment$2 implements NetUtils.IResponseListener{
         static {
             // One id for each onSuccess overload.
             fixHelper.fixfunc(new int[]{19163, 19164});
             if (Build.VERSION.SDK_INT <= 0) {
                 Exists0.class.toString();
             }
         }

         CheckPassWrodFragment$2(CheckPassWrodFragment outer){ this.this$0 = outer; }
         final CheckPassWrodFragment this$0;

         /**
          * Overload taking the typed response. The Object variant below overrides the interface
          * method.
          */
         public native void onSuccess(NetUtils.BaseMsgResonse response);

         @Override
         public native void onSuccess(Object response);
     }
