package com.dalredex.xunding.presenter.wedgit;

import a.does.not.Exists0;

import android.app.ProgressDialog;
import android.os.Build;

import com.ali.fixHelper;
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

    public native void onSuccess(BindBankStateBean resposeBean);

    @Override
    public native void onSuccess(Object response);

}
