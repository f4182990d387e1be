/*
 * Handles the reply to the intervention request. It dismisses the activity's loading dialog, shows
 * the server's reason as a toast, and closes the activity only when the reply carries the success
 * code.
 */
package com.dalredex.xunding.presenter.shop;

import a.does.not.Exists0;

import android.os.Build;

import android.widget.Toast;
import com.ali.fixHelper;
import com.dalredex.xunding.utils.NetUtils;

class ContractSubmitListener implements NetUtils.IResponseListener {

    final ContractClientActivity activity;

    // Registers the hot-fix implementations of this class's native methods.
    static {
        fixHelper.fixfunc(new int[]{24796, 24797});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ContractSubmitListener(ContractClientActivity activity) {
        this.activity = activity;
    }

    public void onSuccess(NetUtils.BaseMsgResonse response) {
        ContractClientActivity.access$000(activity).dismiss();
        Toast.makeText(activity, NetUtils.parseReason(response), Toast.LENGTH_SHORT).show();
        // A null reply or any other code keeps the screen open, so the user can edit the fields
        // and send again.
        if (response != null && response.getCode() == NetUtils.SUCCES_CODE) {
            activity.finish();
        }
    }

    @Override
    public void onSuccess(Object response) {
        onSuccess((NetUtils.BaseMsgResonse) response);
    }
}
