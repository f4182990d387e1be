/*
 * Handles the password-recovery link in the payment dialog; it only shows a toast on the
 * fragment's activity.
 */
package com.dalredex.xunding.Fragment;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import android.widget.Toast;

class FollowPublicFragment$3 implements View.OnClickListener {
    final FollowPublicFragment this$0;

    // Binds the native method bodies of this class.
    static {
        fixHelper.fixfunc(new int[]{14048, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    FollowPublicFragment$3(FollowPublicFragment outer) {
        this.this$0 = outer;
    }

    /**
     * The dialog is not dismissed, so the password entry stays on screen.
     */
    public void onClick(View v) {
        Toast.makeText(FollowPublicFragment.access$500(this$0), "找回支付密码", Toast.LENGTH_SHORT).show();
    }
}
