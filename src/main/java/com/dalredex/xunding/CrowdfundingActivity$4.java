/*
 * Cancel button of the payment dialog. It dismisses the dialog that showDialog created most
 * recently, sends nothing and leaves the typed share count unchanged.
 */
package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

class CrowdfundingActivity$4 implements View.OnClickListener {
    final CrowdfundingActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{13439, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    CrowdfundingActivity$4 (CrowdfundingActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public void onClick(View v) {
        // 支付密码弹窗的取消按钮
        CrowdfundingActivity.access$1500(this$0).dismiss();
    }
}
