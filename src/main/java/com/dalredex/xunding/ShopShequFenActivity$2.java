/*
 * Receives the category list for the tab screen through NetUtils. A reply whose code is not the
 * success code, or that has no data, only shows the reason text. Otherwise the activity's label
 * list is refilled in place, and proLabel rebuilds one tab page per label.
 */
package com.dalredex.xunding;

import android.widget.Toast;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.dalredex.xunding.bean.ListLableBean;
import com.dalredex.xunding.utils.NetUtils;

class ShopShequFenActivity$2 implements NetUtils.IResponseListener {
    final ShopShequFenActivity this$0;

    ShopShequFenActivity$2(ShopShequFenActivity outer) {
        this.this$0 = outer;
    }

    static {
        fixHelper.fixfunc(new int[]{31077, 31078});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public void onSuccess(ListLableBean listLableBean) {
        if (listLableBean.getCode() != NetUtils.SUCCES_CODE || listLableBean.getData() == null) {
            Toast.makeText(this$0, NetUtils.parseReason(listLableBean), Toast.LENGTH_SHORT).show();
            return;
        }
        // Cleared and refilled rather than replaced, because the pager adapter built in proLabel
        // holds this same list instance.
        ShopShequFenActivity.access$000(this$0).clear();
        ShopShequFenActivity.access$000(this$0).addAll(listLableBean.getData());
        ShopShequFenActivity.access$100(this$0);
    }

    @Override
    public void onSuccess(Object result) {
        // The interface delivers an Object, which is cast to the bean type named in getParameter's
        // request.
        onSuccess((ListLableBean) result);
    }
}
