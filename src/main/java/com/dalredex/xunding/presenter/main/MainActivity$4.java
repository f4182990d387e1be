/*
 * Receives the announcement fetched by MainActivity.obtainNewsData. When the code is the success
 * code and data is present, it opens MainActivity.showNewsDialog with the item's title and link.
 * Any other reply is ignored without a message.
 */
package com.dalredex.xunding.presenter.main;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.dalredex.xunding.presenter.main.bean.AppNewsDialogBean;
import com.dalredex.xunding.utils.NetUtils;

class MainActivity$4 implements NetUtils.IResponseListener {
    final MainActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{14230, 14231});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MainActivity$4(MainActivity outer) {
        this.this$0 = outer;
    }

    public void onSuccess(AppNewsDialogBean appNewsDialogBean) {
        if (appNewsDialogBean.getCode() == NetUtils.SUCCES_CODE && appNewsDialogBean.getData() != null) {
            this$0.showNewsDialog(appNewsDialogBean.getData().getTitle(), appNewsDialogBean.getData().getUrl());
        }
    }

    @Override
    public void onSuccess(Object response) {
        // The cast matches AppNewsDialogBean.class, which obtainNewsData passes to NetUtils.
        onSuccess((AppNewsDialogBean) response);
    }
}
