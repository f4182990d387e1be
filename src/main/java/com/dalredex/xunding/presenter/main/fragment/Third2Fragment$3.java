/*
 * Callback handed to the embedded conversation list. When onResend fires, it logs the chat client
 * in again with the phone number and password kept in shared preferences. The login goes through
 * the chat SDK with a callback: success and progress are ignored, and an error posts a short toast
 * on the UI thread of the fragment's activity.
 */
package com.dalredex.xunding.presenter.main.fragment;

import a.does.not.Exists0;

import android.os.Build;
import android.widget.Toast;

import com.ali.fixHelper;
import com.dalredex.xunding.R;
import com.dalredex.xunding.utils.SharePrefrenceUtil;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.easeui.ui.EaseConversationListFragment;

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
    public void onResend() {
        // 聊天连接不上：以 App 登录的手机号重新登录聊天，登录后会话列表刷新
        EMClient.getInstance().login(SharePrefrenceUtil.getUserPhone(), SharePrefrenceUtil.getUserLoginPwd(), new EMCallBack() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int code, String message) {
                // Toast must be shown from the main thread and the SDK chooses the callback
                // thread, so the toast is posted through runOnUiThread on the fragment's stored
                // activity.
                Third2Fragment.access$000(this$0).runOnUiThread(() -> Toast.makeText(Third2Fragment.access$000(this$0), R.string.chat_login_failed, Toast.LENGTH_SHORT).show());
            }

            @Override
            public void onProgress(int progress, String status) {
            }
        });
    }

}
