/*
 * Runs on the UI thread after the chat client has logged out. It hides the loading dialog, wipes
 * all saved preferences and the login fields held in Default, then starts LoginActivity and
 * finishes this screen.
 */
package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import android.content.Intent;
import com.dalredex.xunding.presenter.login.LoginActivity;
import com.dalredex.xunding.utils.Default;
import com.dalredex.xunding.utils.SharePrefrenceUtil;

class UserInfoActivity$6$1 implements Runnable {
    static {
        fixHelper.fixfunc(new int[]{19030, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    public void run() {
        UserInfoActivity activity = this$1.this$0;
        activity.hintLoaddingView();
        SharePrefrenceUtil.clearAll();
        Default.userLoginBean = null;
        Default.uid = "";
        Default.username = "";
        Intent intent = new Intent(activity, LoginActivity.class);
        // NEW_TASK combined with CLEAR_TASK drops every activity of the old task, so pressing back
        // from the login screen cannot reach pages of the signed-out user.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }

    final UserInfoActivity$6 this$1;

    UserInfoActivity$6$1(UserInfoActivity$6 userinfoactivity$6) {
        this$1 = userinfoactivity$6;
    }
}
