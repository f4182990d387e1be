/*
 * Handles the server's answer to page 0's original-password check. On success, it reads the
 * password still in the box and reports it to the host, then asks for page 1. On failure, it shows
 * the server's reason and reveals the forgot-password link. It then schedules a runnable that
 * clears the box one second later.
 */
package com.dalredex.xunding.presenter.set.fragment;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.dalredex.xunding.utils.NetUtils;

 class CheckPassWrodFragment$1 implements NetUtils.IResponseListener{
         static {
             fixHelper.fixfunc(new int[]{19130, 19131});
             if (Build.VERSION.SDK_INT <= 0) {
                 Exists0.class.toString();
             }
         }

         CheckPassWrodFragment$1(CheckPassWrodFragment outer){this.this$0 = outer;}
         final CheckPassWrodFragment this$0;

         public void onSuccess(NetUtils.BaseMsgResonse response) {
             // 原支付密码验证通过则进入下一页，否则提示并清空
             if (response.getCode() == NetUtils.SUCCES_CODE) {
                 // Read from the box when the answer arrives, not from the value that was sent.
                 String pass = CheckPassWrodFragment.access$000(this$0).getText().toString();
                 CheckPassWrodFragment.access$100(this$0).onSaveOriginPass(pass);
                 // Called after the save, so the new-password pages already hold the original when
                 // page 1 shows.
                 CheckPassWrodFragment.access$100(this$0).onGotoPasss2();
             } else {
                 this$0.getError().setText(NetUtils.parseReason(response));
    // The forgot-password link becomes visible only after a failed check.
    CheckPassWrodFragment.access$200(this$0).setVisibility(View.VISIBLE);
                 // Clearing leaves the reason on screen, because afterTextChanged only erases the
                 // error when the text is non-empty.
                 CheckPassWrodFragment.access$000(this$0).postDelayed(new CheckPassWrodFragment$3(this$0), 1000);
             }
         }

         @Override
         public void onSuccess(Object response) {
             // The generic listener method casts and forwards; any other response type would throw
             // ClassCastException.
             onSuccess((NetUtils.BaseMsgResonse) response);
         }
     }
