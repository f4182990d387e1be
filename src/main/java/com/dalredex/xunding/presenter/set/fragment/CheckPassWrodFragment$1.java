package com.dalredex.xunding.presenter.set.fragment;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.dalredex.xunding.utils.NetUtils;

 /**
  * Network listener for one of the password requests. It handles both the typed and the plain
  * Object onSuccess.
  */
 class CheckPassWrodFragment$1 implements NetUtils.IResponseListener{
         static {
             // One id for each onSuccess overload.
             fixHelper.fixfunc(new int[]{19130, 19131});
             if (Build.VERSION.SDK_INT <= 0) {
                 Exists0.class.toString();
             }
         }

         /**
          * Holds the fragment so the listener can reach its fields through the access methods.
          */
         CheckPassWrodFragment$1(CheckPassWrodFragment outer){this.this$0 = outer;}
         final CheckPassWrodFragment this$0;

         public native void onSuccess(NetUtils.BaseMsgResonse response);

         @Override
         public native void onSuccess(Object response);
     }
