package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

/**
 * Task queued from the logout success callback. It reaches the activity through this$1.this$0.
 */
class UserInfoActivity$6$1 implements Runnable {
    static {
        // Binds run() before the task is posted.
        fixHelper.fixfunc(new int[]{19030, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    public native void run();

    final UserInfoActivity$6 this$1;

    UserInfoActivity$6$1(UserInfoActivity$6 userinfoactivity$6) {
        this$1 = userinfoactivity$6;
    }
}
