/*
 * Logout callback for the chat client, created by UserInfoActivity.emiLoginOut. It does no UI work
 * itself: success and error are each wrapped in a Runnable and passed to runOnUiThread, because
 * the follow-up hides dialogs and starts activities. Progress reports are ignored.
 */
package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.hyphenate.EMCallBack;

class UserInfoActivity$6 implements EMCallBack {
    static {
        fixHelper.fixfunc(new int[]{22064, 22065, 22066});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    public void onSuccess() {
        this$0.runOnUiThread(new UserInfoActivity$6$1(this));
    }

    @Override
    public void onProgress(int progress, String status) {

    }

    @Override
    public void onError(int code, String message) {
        this$0.runOnUiThread(new UserInfoActivity$6$2(this, message, code));
    }

    final UserInfoActivity this$0;

    UserInfoActivity$6(UserInfoActivity userinfoactivity) {
        this$0 = userinfoactivity;
    }
}
