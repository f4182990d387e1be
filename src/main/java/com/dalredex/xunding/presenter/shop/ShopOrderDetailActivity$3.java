/*
 * Confirm-button listener of the ship dialog. It posts the token, order id, courier name and
 * tracking number to shopOrderSend and hands the reply to ShopOrderDetailActivity$3$1.
 */
package com.dalredex.xunding.presenter.shop;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

class ShopOrderDetailActivity$3 implements View.OnClickListener {
    final ShopOrderDetailActivity this$0;

    // native method bodies are supplied by fixHelper
    static {
        fixHelper.fixfunc(new int[]{19083, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ShopOrderDetailActivity$3(ShopOrderDetailActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public void onClick(View v) {
        java.util.Map<String, String> params = new java.util.HashMap<>();
        params.put("token", com.dalredex.xunding.utils.SharePrefrenceUtil.getUserToken());
        params.put("oid", ShopOrderDetailActivity.access$400(this$0).getOrder_id());
        // Both EditTexts are read at click time through the activity's access methods. An empty
        // field is sent as an empty string.
        params.put("expressname", ShopOrderDetailActivity.access$500(this$0).getText().toString());
        params.put("expressorder", ShopOrderDetailActivity.access$600(this$0).getText().toString());
        com.dalredex.xunding.utils.NetUtils.getInstance().post(com.dalredex.xunding.utils.Default.shopOrderSend, params,
                com.dalredex.xunding.utils.NetUtils.BaseMsgResonse.class, new ShopOrderDetailActivity$3$1(this), null);
    }
}
