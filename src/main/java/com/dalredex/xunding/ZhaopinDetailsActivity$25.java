/*
 * Listener that showPayDialog attaches to the forgot-password link. A click starts
 * ForgetPaypwd1Activity from the details activity's stored context.
 */
package com.dalredex.xunding;

import a.does.not.Exists0;

import android.content.Intent;
import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

/**
 * It holds only the outer activity and never touches the dialog field, so the click does not
 * dismiss the pay dialog.
 */
class ZhaopinDetailsActivity$25 implements View.OnClickListener {
   final ZhaopinDetailsActivity this$0;

    // Binds the native method bodies of this class.
    static {
        fixHelper.fixfunc(new int[]{14571, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ZhaopinDetailsActivity$25( ZhaopinDetailsActivity outer) {
        this.this$0 = outer;
    }

    @Override
    public  void onClick(View v) {
        // 支付密码弹窗的“忘记支付密码”：去找回支付密码
        ZhaopinDetailsActivity.access$100(this$0).startActivity(new Intent(ZhaopinDetailsActivity.access$100(this$0), ForgetPaypwd1Activity.class));
    }
}
