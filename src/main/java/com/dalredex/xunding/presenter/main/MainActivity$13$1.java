/*
 * Callback for the chat sign-in started by MainActivity$13. Success refreshes the conversation
 * list, failure is only logged, and progress reports are ignored.
 */
package com.dalredex.xunding.presenter.main;

import a.does.not.Exists0;

import android.os.Build;
import android.util.Log;

import com.ali.fixHelper;
import com.hyphenate.EMCallBack;

class MainActivity$13$1 implements EMCallBack {
    final MainActivity$13 this$1;

    static {
        fixHelper.fixfunc(new int[]{27771, 27772, 27773});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MainActivity$13$1(MainActivity$13 outer) {
        this.this$1 = outer;
    }

    /**
     * runOnUiThread moves the list refresh onto the main thread, whichever thread the chat client
     * uses for this callback.
     */
    @Override
    public void onSuccess() {
        // 聊天已登录，刷新会话列表
        this$1.this$0.runOnUiThread(() -> this$1.this$0.convesationListFragment.updateChatList());
    }

    @Override
    public void onError(int code, String message) {
        // No retry is made; the error code and message only go to the log.
        Log.w("MainActivity", "chat login failed: " + code + " " + message);
    }

    @Override
    public void onProgress(int progress, String status) {
    }
}
