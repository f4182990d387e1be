package com.dalredex.xunding.presenter.main.fragment;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.hyphenate.easeui.ui.EaseConversationListFragment;

/**
 * Resend callback given to EaseConversationListFragment. It can reach the owning fragment only
 * through this$0.
 */
class Third2Fragment$3 implements EaseConversationListFragment.ICallback {

    final Third2Fragment this$0;

    static {
        fixHelper.fixfunc(new int[]{23235, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    Third2Fragment$3(Third2Fragment this$0) {

        this.this$0 = this$0;
    }

    @Override
    public native void onResend();

}
