/*
 * Resend hook for the chat fragment. When called, it logs the chat client in again using the phone
 * number and login password stored in preferences. Success needs no action here. An error is
 * reported only as a toast, so the caller gets no other signal of the failure.
 */
package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;

import android.widget.Toast;

import com.ali.fixHelper;
import com.dalredex.xunding.utils.SharePrefrenceUtil;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.easeui.ui.EaseChatFragment;

class EasemobActivity$2 implements EaseChatFragment.ICallback {
    // Field name is read by the native onResend.
      final EasemobActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{25276, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    EasemobActivity$2(EasemobActivity activity)  {
                this.this$0 = activity;
    }

    public void onResend() {
        // 聊天连接已断开：以 App 登录的手机号重新登录聊天，登录后消息由聊天界面重发
        EMClient.getInstance().login(SharePrefrenceUtil.getUserPhone(), SharePrefrenceUtil.getUserLoginPwd(), new EMCallBack() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int code, String message) {
                // The toast is posted through runOnUiThread so it is created on the main thread,
                // whichever thread reports the error.
                this$0.runOnUiThread(() -> Toast.makeText(this$0, R.string.chat_login_failed, Toast.LENGTH_SHORT).show());
            }

            @Override
            public void onProgress(int progress, String status) {
            }
        });
    }
}
