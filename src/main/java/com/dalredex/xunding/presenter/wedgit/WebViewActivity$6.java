/*
 * Response listener for a request that reports the user's bound withdrawal account. The caller
 * passes in the ProgressDialog shown during the request. A failed or empty reply shows the
 * NetUtils reason. An account with an empty type asks the user to bind one first. Only a reply
 * with a non-empty type opens TixianActivity.
 */
package com.dalredex.xunding.presenter.wedgit;

import a.does.not.Exists0;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.widget.Toast;

import com.ali.fixHelper;
import com.dalredex.xunding.TixianActivity;
import com.dalredex.xunding.presenter.my.bean.BindBankStateBean;
import com.dalredex.xunding.utils.NetUtils;

class WebViewActivity$6 implements NetUtils.IResponseListener {
    final WebViewActivity this$0;
    final ProgressDialog val$progressDialog;

    static {
        // binds the bodies of the native methods below
        fixHelper.fixfunc(new int[]{32562, 32563});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    WebViewActivity$6(WebViewActivity activity, ProgressDialog progressDialog) {
        this.this$0 = activity;
        this.val$progressDialog = progressDialog;
    }

    public void onSuccess(BindBankStateBean resposeBean) {
        // Dismissed before any check, so the dialog also closes on both error paths and does not
        // stay on screen.
        val$progressDialog.dismiss();
        if (resposeBean == null || resposeBean.getCode() != NetUtils.SUCCES_CODE || resposeBean.getData() == null) {
            Toast.makeText(this$0, NetUtils.parseReason(resposeBean), Toast.LENGTH_SHORT).show();
            return;
        }
        // 绑定了提现账户（1 支付宝、2 银行卡）才去提现
        if (TextUtils.isEmpty(resposeBean.getData().getType())) {
            Toast.makeText(this$0, "请先绑定提现账户", Toast.LENGTH_SHORT).show();
            return;
        }
        this$0.startActivity(new Intent(this$0, TixianActivity.class));
    }

    /**
     * Listener entry point, which casts the raw reply and delegates to the typed handler above.
     */
    @Override
    public void onSuccess(Object response) {
        onSuccess((BindBankStateBean) response);
    }

}
