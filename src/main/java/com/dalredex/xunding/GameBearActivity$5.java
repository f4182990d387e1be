/*
 * Handles the reply to GameBearActivity.playGame, the bet request. The body is parsed with Gson
 * into NetUtils.BaseMsgResonse, and the text from NetUtils.parseReason is toasted whatever the
 * outcome. On a success code it closes the password dialog, clears the bet amount and refreshes
 * the game info. A network failure toasts NetUtils.ERROR_MSG.
 */
package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import android.widget.Toast;

import com.dalredex.xunding.utils.NetUtils;
import com.google.gson.Gson;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

/**
 * Handles the reply to GameBearActivity.playGame, the bet request. The body is parsed with Gson
 * into NetUtils.BaseMsgResonse, and the text from NetUtils.parseReason is toasted whatever the
 * outcome. On a success code it closes the password dialog, clears the bet amount and refreshes
 * the game info. A network failure toasts NetUtils.ERROR_MSG.
 */
class GameBearActivity$5 extends RequestCallBack<String> {
    final GameBearActivity this$0;

    // 由 fixHelper 绑定本地方法实现
    static {
        fixHelper.fixfunc(new int[]{22631, 22632});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    GameBearActivity$5(GameBearActivity activity) {
        super();
        this.this$0 = activity;
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
        // No exception is caught here, so a body Gson cannot parse throws out of onSuccess before
        // any toast.
        NetUtils.BaseMsgResonse resp = new Gson().fromJson(responseInfo.result, NetUtils.BaseMsgResonse.class);
        Toast.makeText(GameBearActivity.access$1000(this$0), NetUtils.parseReason(resp), Toast.LENGTH_SHORT).show();
        // On refusal the dialog stays open with the typed password, so the user can correct it and
        // confirm again.
        if (resp.getCode() == NetUtils.SUCCES_CODE) {
            GameBearActivity.access$1400(this$0).dismiss();
            // Only the amount is cleared; state keeps the chosen side, so the next bet can go
            // ahead without tapping a bear again.
            GameBearActivity.access$1200(this$0).setText("");
            // 刷新奖池和鼎币
            GameBearActivity.access$1500(this$0);
        }
    }

    @Override
    public void onFailure(HttpException error, String msg) {
        Toast.makeText(GameBearActivity.access$1000(this$0), NetUtils.ERROR_MSG, Toast.LENGTH_SHORT).show();
    }
}
