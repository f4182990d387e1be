/*
 * Handles the withdrawal-apply response. It shows the server message every time; on success it
 * closes the password dialog, opens ShopTxFinishActivity with the entered amount and finishes this
 * screen.
 */
package com.dalredex.xunding.presenter.shop;

import a.does.not.Exists0;

import android.os.Build;

import android.content.Intent;
import android.widget.Toast;
import com.ali.fixHelper;
import com.dalredex.xunding.utils.NetUtils;

class ShopTixianActivity$6 implements NetUtils.IResponseListener {
    final ShopTixianActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{15037, 15038});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ShopTixianActivity$6(ShopTixianActivity shopTixianActivity) {
        this.this$0 = shopTixianActivity;
    }

    public void onSuccess(NetUtils.BaseMsgResonse response) {
        // The message is shown before the code check so both success and failure text reach the
        // user.
        Toast.makeText(ShopTixianActivity.access$900(this$0), NetUtils.parseReason(response), Toast.LENGTH_SHORT).show();
        if (response == null || response.getCode() != NetUtils.SUCCES_CODE) {
            return;
        }
        ShopTixianActivity.access$1100(this$0).dismiss();
        Intent intent = new Intent(ShopTixianActivity.access$900(this$0), ShopTxFinishActivity.class);
        // The amount is read from the field when the response arrives and is sent as the "money"
        // extra that ShopTxFinishActivity.initDate displays.
        intent.putExtra("money", ShopTixianActivity.access$100(this$0).getText().toString().trim());
        this$0.startActivity(intent);
        // Finishing here means pressing back on the finish screen does not return to the filled-in
        // form.
        this$0.finish();
    }

    @Override
    public void onSuccess(Object result) {
        onSuccess((NetUtils.BaseMsgResonse) result);
    }
}
