/*
 * Handles the server's answer to the final submit of the new pay password. On the success code it
 * stores 1 through setUserPwd, shows the server message and finishes the host activity. Otherwise
 * it builds an alert with the server's reason. The dialog has a button that leads to password
 * recovery and another that dismisses it.
 */
package com.dalredex.xunding.presenter.set.fragment;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.dalredex.xunding.utils.NetUtils;
import android.widget.Toast;
import com.dalredex.xunding.utils.SharePrefrenceUtil;
import com.dalredex.xunding.view.AlertDialog;

 class CheckPassWrodFragment$2 implements NetUtils.IResponseListener{
         static {
             fixHelper.fixfunc(new int[]{19163, 19164});
             if (Build.VERSION.SDK_INT <= 0) {
                 Exists0.class.toString();
             }
         }

         CheckPassWrodFragment$2(CheckPassWrodFragment outer){ this.this$0 = outer; }
         final CheckPassWrodFragment this$0;

         public void onSuccess(NetUtils.BaseMsgResonse response) {
             if (response.getCode() == NetUtils.SUCCES_CODE) {
                 // Stores the same value as the single-form screen after a successful change.
                 SharePrefrenceUtil.setUserPwd(1);
                 Toast.makeText(this$0.getActivity(), response.getMsg(), Toast.LENGTH_SHORT).show();
                 this$0.getActivity().finish();
                 // The return keeps the failure dialog from being built after success.
                 return;
             }
             AlertDialog alertDialog = new AlertDialog(this$0.getActivity());
             alertDialog.setTitle("提示");
             // The text comes from parseReason, so the dialog shows the server's reason, not a
             // fixed message.
             alertDialog.setMessage(NetUtils.parseReason(response));
             alertDialog.setPositiveButton("找回支付密码", new CheckPassWrodFragment$2$1(this));
             // The dialog is passed to the listener so the button can dismiss it.
             alertDialog.setNegativeButton("取消", new CheckPassWrodFragment$2$2(this, alertDialog));
         }

         @Override
         public void onSuccess(Object response) {
             // The generic listener method casts and forwards; a different response type would
             // throw ClassCastException.
             onSuccess((NetUtils.BaseMsgResonse) response);
         }
     }
