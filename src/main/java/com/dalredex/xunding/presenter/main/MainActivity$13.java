/*
 * Handles the token check sent by MainActivity.loginChat. A success code means the saved login is
 * still accepted, so it signs in to the chat server with the stored phone and login password. Any
 * other code posts USER_LOGIN_ANOTHER_DEVICE on EventBus, and MainActivity.onEventMainThread turns
 * that into a toast and signOut.
 */
package com.dalredex.xunding.presenter.main;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.dalredex.xunding.utils.NetUtils;
import com.dalredex.xunding.utils.SharePrefrenceUtil;
import com.hyphenate.chat.EMClient;
import com.dalredex.xunding.utils.AnyEventType;
import de.greenrobot.event.EventBus;

class MainActivity$13 implements NetUtils.IResponseListener {
    final MainActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{27279, 27280});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MainActivity$13(MainActivity outer) {
        this.this$0 = outer;
    }

    public void onSuccess(NetUtils.BaseResponse baseResponse) {
        if (baseResponse.getCode() == NetUtils.SUCCES_CODE) {
            EMClient.getInstance().login(SharePrefrenceUtil.getUserPhone(), SharePrefrenceUtil.getUserLoginPwd(), new MainActivity$13$1(this));
        } else {
            // 令牌已不被接受（在别处登录或已注销）：与在其他设备登录一样，退出并回到登录页
            EventBus.getDefault().post(new AnyEventType("USER_LOGIN_ANOTHER_DEVICE"));
        }
    }

    @Override
    public void onSuccess(Object response) {
        // The cast holds because loginChat asks NetUtils to parse the reply as
        // NetUtils.BaseResponse.
        onSuccess((NetUtils.BaseResponse) response);
    }
}
