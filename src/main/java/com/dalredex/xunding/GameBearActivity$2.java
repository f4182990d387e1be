/*
 * Handles the reply to GameBearActivity.getNewMoney, the game-info request sent on every onStart
 * and after each successful bet. A success reply carries a data object: its gid, name, prize pool
 * and the user's coin balance go into the activity's views. It also installs the click listeners
 * for the two bears and the plus and minus buttons. A refusal toasts the server's msg, a network
 * failure toasts NetUtils.ERROR_MSG, and a JSON error is only logged, leaving the screen as it
 * was.
 */
package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import android.widget.Toast;

import com.dalredex.xunding.utils.NetUtils;

import org.json.JSONException;
import org.json.JSONObject;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

class GameBearActivity$2 extends RequestCallBack<String> {
    /**
     * The activity whose views this reply fills, reached through its static access methods.
     */
    final GameBearActivity this$0;

    // 由 fixHelper 绑定本地方法实现
    static {
        fixHelper.fixfunc(new int[]{22697, 22698});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    GameBearActivity$2(GameBearActivity activity) {
        super();
        this.this$0 = activity;
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
        try {
            JSONObject jo = new JSONObject(responseInfo.result);
            // getInt throws when "code" is missing or not numeric, unlike optInt in the reset
            // callbacks. The catch below only logs it, with no toast.
            if (jo.getInt("code") != NetUtils.SUCCES_CODE) {
                Toast.makeText(GameBearActivity.access$1000(this$0), jo.optString("msg"), Toast.LENGTH_SHORT).show();
                return;
            }
            // Each getString call throws if its key is missing, skipping everything after it; a
            // reply missing game_name still updates gid first.
            JSONObject data = jo.getJSONObject("data");
            // access$502 returns the value it assigns, so one gid goes both into the gid field and
            // into rl_bear's tag, which GameBearActivity$3 reads when a bet is confirmed.
            GameBearActivity.access$900(this$0).setTag(GameBearActivity.access$502(this$0, data.getString("gid")));
            GameBearActivity.access$300(this$0).setText(data.getString("game_name"));
            // The pool and balance are shown as the server sends them; for example, game_money
            // "500" shows as "奖池：500鼎币".
            GameBearActivity.access$400(this$0).setText("奖池：" + data.getString("game_money") + "鼎币");
            GameBearActivity.access$1100(this$0).setText("我的鼎币：" + data.getString("dingbi"));
            // setOnClickListener replaces any earlier listener, so installing them again on each
            // refresh does not stack handlers.
            GameBearActivity.access$700(this$0).setOnClickListener(new GameBearActivity$2$1(this));
            GameBearActivity.access$800(this$0).setOnClickListener(new GameBearActivity$2$2(this));
            // The same views as the iv_add and iv_subtract fields, found again by id from the
            // activity.
            this$0.findViewById(R.id.iv_add).setOnClickListener(new GameBearActivity$2$3(this));
            this$0.findViewById(R.id.iv_subtract).setOnClickListener(new GameBearActivity$2$4(this));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(HttpException error, String msg) {
        Toast.makeText(GameBearActivity.access$1000(this$0), NetUtils.ERROR_MSG, Toast.LENGTH_SHORT).show();
    }
}
