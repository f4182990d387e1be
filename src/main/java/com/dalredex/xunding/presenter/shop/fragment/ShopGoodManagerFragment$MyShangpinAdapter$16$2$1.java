/*
 * Handles the reply to the pin request. It shows the server's reason, and on success closes the
 * price dialog and calls refreshLeftFragment on the host activity.
 */
package com.dalredex.xunding.presenter.shop.fragment;

import a.does.not.Exists0;

import android.os.Build;

import android.widget.Toast;
import com.ali.fixHelper;
import com.dalredex.xunding.utils.NetUtils;

class ShopGoodManagerFragment$MyShangpinAdapter$16$2$1 implements NetUtils.IResponseListener {
    final ShopGoodManagerFragment$MyShangpinAdapter$16$2 this$3;
    final String val$token;

    static {
        fixHelper.fixfunc(new int[]{28493, 28494});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ShopGoodManagerFragment$MyShangpinAdapter$16$2$1(ShopGoodManagerFragment$MyShangpinAdapter$16$2 listener, String token) {
        this.this$3 = listener;
        val$token = token;
    }

    public void onSuccess(NetUtils.BaseMsgResonse response) {
        // The adapter is reached in two hops: first this listener's $16$2 owner, then that owner's
        // $16 owner.
        ShopGoodManagerFragment.MyShangpinAdapter adapter = this$3.this$2.this$1;
        Toast.makeText(adapter.getContext(), NetUtils.parseReason(response), Toast.LENGTH_SHORT).show();
        // A null response or any code other than SUCCES_CODE leaves the dialog open and triggers
        // no refresh. Unlike the take-down replies, no row is removed here.
        if (response != null && response.getCode() == NetUtils.SUCCES_CODE) {
            this$3.val$alertDialog.dismiss();
            ShopGoodManagerFragment.access$600(adapter.getFragment()).refreshLeftFragment();
        }
    }

    @Override
    public void onSuccess(Object response) {
        onSuccess((NetUtils.BaseMsgResonse) response);
    }
}
