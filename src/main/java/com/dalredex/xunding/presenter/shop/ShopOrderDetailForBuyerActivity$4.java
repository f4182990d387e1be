/*
 * xUtils callback for the confirm-receipt POST. A transport failure toasts NetUtils.ERROR_MSG. A
 * reply is parsed with Gson as BaseMsgResonse and its reason is toasted; on the success code, the
 * order's status is set to "3" and the screen closes.
 */
package com.dalredex.xunding.presenter.shop;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

class ShopOrderDetailForBuyerActivity$4 extends RequestCallBack<String> {
    final ShopOrderDetailForBuyerActivity this$0;

    // native method bodies are supplied by fixHelper
    static {
        fixHelper.fixfunc(new int[]{20279, 20280});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ShopOrderDetailForBuyerActivity$4(ShopOrderDetailForBuyerActivity activity) {
        super();
        this.this$0 = activity;
    }

    @Override
    public void onFailure(HttpException error, String msg) {
        android.widget.Toast.makeText(this$0, com.dalredex.xunding.utils.NetUtils.ERROR_MSG, android.widget.Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
        // Gson returns null for an empty body, and the next line would then throw.
        com.dalredex.xunding.utils.NetUtils.BaseMsgResonse response = new com.google.gson.Gson().fromJson(responseInfo.result,
                com.dalredex.xunding.utils.NetUtils.BaseMsgResonse.class);
        android.widget.Toast.makeText(this$0, com.dalredex.xunding.utils.NetUtils.parseReason(response), android.widget.Toast.LENGTH_SHORT).show();
        if (response.getCode() == com.dalredex.xunding.utils.NetUtils.SUCCES_CODE) {
            // The status change touches only the bean this activity holds, right before the screen
            // closes.
            ShopOrderDetailForBuyerActivity.access$100(this$0).status = "3";
            this$0.finish();
        }
    }
}
