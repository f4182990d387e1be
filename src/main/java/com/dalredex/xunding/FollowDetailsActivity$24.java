/*
 * Handles the response to the do_task request sent from comeBaby. The server's msg is always
 * shown; on a success code it plays the reward sound and refreshes the follow counter from the
 * returned data.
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

class FollowDetailsActivity$24 extends RequestCallBack<String> {
    final FollowDetailsActivity this$0;

    FollowDetailsActivity$24(FollowDetailsActivity followDetailsActivity) {
        this.this$0 = followDetailsActivity;
    }

    @Override  // com.lidroid.xutils.http.callback.RequestCallBack
    public void onFailure(HttpException httpException, String str) {
        Toast.makeText(FollowDetailsActivity.access$100(this$0), NetUtils.ERROR_MSG, Toast.LENGTH_SHORT).show();
    }

    @Override  // com.lidroid.xutils.http.callback.RequestCallBack
    public void onSuccess(ResponseInfo<String> responseInfo) {
        try {
            JSONObject jo = new JSONObject(responseInfo.result);
            // The toast comes before the code check, so the user sees the server's message on
            // success and on refusal alike.
            Toast.makeText(FollowDetailsActivity.access$100(this$0), jo.optString("msg"), Toast.LENGTH_SHORT).show();
            if (jo.getInt("code") != NetUtils.SUCCES_CODE) {
                return;
            }
            // The arguments are sound id, left and right volume 1, priority 0, loop 0 and rate 1,
            // so the sound plays once at full volume and normal speed.
            FollowDetailsActivity.access$4100(this$0).play(FollowDetailsActivity.access$4000(this$0), 1, 1, 0, 0, 1);
            JSONObject data = jo.getJSONObject("data");
            // Uses the same done/total format as the details callback, for example 4/10 after one
            // more follow.
            FollowDetailsActivity.access$900(this$0).setText("已关注" + data.getInt("do_num") + "/" + data.getInt("num") + "次");
        } catch (JSONException e) {
            // A parse error after the sound has played leaves the counter showing its old value.
            e.printStackTrace();
        }
    }

    static {
        fixHelper.fixfunc(new int[]{19769, 19770});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }
}
