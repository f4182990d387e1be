/*
 * Handles the reply to the ship-order request. The server reason is toasted in every case. On the
 * success code, an EventBus message tagged ACTION_SHOP_UPDATE_ORDER is posted and the detail
 * screen closes.
 */
package com.dalredex.xunding.presenter.shop;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.dalredex.xunding.utils.NetUtils;

class ShopOrderDetailActivity$3$1 implements NetUtils.IResponseListener {
    final ShopOrderDetailActivity$3 this$1;

    // native method bodies are supplied by fixHelper
    static {
        fixHelper.fixfunc(new int[]{29281, 29282});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ShopOrderDetailActivity$3$1(ShopOrderDetailActivity$3 listener) {
        this.this$1 = listener;
    }

    public void onSuccess(NetUtils.BaseMsgResonse tableBean) {
        android.widget.Toast.makeText(this$1.this$0, NetUtils.parseReason(tableBean), android.widget.Toast.LENGTH_SHORT).show();
        if (tableBean.getCode() == NetUtils.SUCCES_CODE) {
            // Message.obtain takes a pooled Message. Only its what field is set, so subscribers
            // can tell this event apart by what alone.
            android.os.Message message = android.os.Message.obtain();
            message.what = com.dalredex.xunding.utils.EventAction.ACTION_SHOP_UPDATE_ORDER;
            de.greenrobot.event.EventBus.getDefault().post(message);
            // this$1.this$0 reaches the detail activity through the enclosing click listener.
            this$1.this$0.finish();
        }
    }

    @Override
    public void onSuccess(Object response) {
        onSuccess((NetUtils.BaseMsgResonse) response);
    }
}
