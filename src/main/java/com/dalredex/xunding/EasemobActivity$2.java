package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.hyphenate.easeui.ui.EaseChatFragment;

/**
 * Chat fragment callback; onResend has no Java body and runs natively against this activity.
 */
class EasemobActivity$2 implements EaseChatFragment.ICallback {
    // Field name is read by the native onResend.
      final EasemobActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{25276, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * this$0 must be set before onResend is called, since the native handler reads it.
     */
    EasemobActivity$2(EasemobActivity activity)  {
                this.this$0 = activity;
    }

    public native void onResend() ;
}
