/*
 * Result handler for submitMsgStatus. A success code leads to a full reload, so changed or deleted
 * messages leave the list. Any other code, or a null response, shows the reason as a toast and
 * leaves the selection as it was.
 */
package com.dalredex.xunding.presenter.home.fragment;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.dalredex.xunding.utils.NetUtils;

class SystemMsgLeftFragment$2 implements NetUtils.IResponseListener {
    final SystemMsgLeftFragment this$0;

    static {
        // registers the native method bodies
        fixHelper.fixfunc(new int[]{31415, 31416});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    SystemMsgLeftFragment$2(SystemMsgLeftFragment this$0) {
        this.this$0 = this$0;
    }

    public void onSuccess(NetUtils.BaseMsgResonse response) {
        if (response != null && response.getCode() == NetUtils.SUCCES_CODE) {
            // 改好后关掉多选，从第一页重新拉取
            this$0.hintSelectMoreView();
            // page must be 1 before obtainDate so that the list handler clears the old rows.
            this$0.page = 1;
            this$0.obtainDate();
        } else {
            this$0.showToast(NetUtils.parseReason(response));
        }
    }

    /**
     * Entry point from NetUtils; it casts to the base message response type.
     */
    @Override
    public void onSuccess(Object response) {
        onSuccess((NetUtils.BaseMsgResonse) response);
    }
}
