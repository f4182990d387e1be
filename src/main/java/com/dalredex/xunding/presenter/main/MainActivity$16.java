/*
 * Click handler for the push entry in MainActivity's more popup. It closes the popup, then sends
 * the user's token to BASE_URL + LIVE_INFO. MainActivity$16$1 reads the reply and chooses between
 * starting a broadcast and the verification screen.
 */
package com.dalredex.xunding.presenter.main;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;
import android.widget.PopupWindow;

import com.ali.fixHelper;

class MainActivity$16 implements View.OnClickListener {
    final PopupWindow val$popupWindow;
    final MainActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{27319, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MainActivity$16(MainActivity outer, PopupWindow popupWindow) {
        this.this$0 = outer;
        this.val$popupWindow = popupWindow;
    }

    @Override
    public void onClick(View view) {
        // 我要直播：先问后台能否开播（直播认证）
        val$popupWindow.dismiss();
        // The token is the only parameter sent. The popup is already gone, so nothing stays on
        // screen while the reply is pending.
        java.util.Map<String, String> params = new java.util.HashMap<>();
        params.put("token", com.dalredex.xunding.utils.SharePrefrenceUtil.getUserToken());
        com.dalredex.xunding.utils.NetUtils.getInstance().post(com.dalredex.xunding.utils.ConstsData.BASE_URL + com.dalredex.xunding.utils.ConstsData.LIVE_INFO,
                params, com.dalredex.xunding.presenter.live.LivePlayActivity.LivePushBean.class, new MainActivity$16$1(this), null);
    }

}
