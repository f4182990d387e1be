/*
 * Handles the server's reply to the shop-settings save posted by MyShopSetActivity.submitSave. It
 * always hides the loading view first. On a success code it shows the server's message and closes
 * the activity; any other reply shows an error toast and leaves the form open so the user can try
 * again.
 */
package com.dalredex.xunding.presenter.shop;

import android.widget.Toast;
import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.dalredex.xunding.utils.NetUtils;

class BaseMsgResponseListener implements NetUtils.IResponseListener {
    final MyShopSetActivity activity;

    static {
        fixHelper.fixfunc(new int[]{19671, 19672});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    BaseMsgResponseListener(MyShopSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object object) {
        // A null reply casts to null and is treated below as a failure.
        onSuccess((NetUtils.BaseMsgResonse) object);
    }

    public void onSuccess(NetUtils.BaseMsgResonse result) {
        activity.hintLoaddingView();
        if (result != null && result.getCode() == NetUtils.SUCCES_CODE) {
            Toast.makeText(activity, result.getMsg(), Toast.LENGTH_SHORT).show();
            activity.finish();
        } else {
            Toast.makeText(activity, result == null ? NetUtils.ERROR_MSG : NetUtils.parseReason(result), Toast.LENGTH_SHORT).show();
        }
    }
}
