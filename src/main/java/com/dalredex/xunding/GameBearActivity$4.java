/*
 * Cancel button of the payment-password dialog. It dismisses whatever dialog is stored in
 * GameBearActivity.dialog, which showPaypwdDialog sets to the dialog it has just built, and sends
 * no request.
 */
package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

class GameBearActivity$4 implements View.OnClickListener {
    /**
     * The activity holding the dialog field.
     */
    final GameBearActivity this$0;

    // 由 fixHelper 绑定本地方法实现
    static {
        fixHelper.fixfunc(new int[]{22569, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    GameBearActivity$4(GameBearActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public void onClick(View v) {
        GameBearActivity.access$1400(this$0).dismiss();
    }
}
