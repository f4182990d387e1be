/*
 * Receives the task_fee reply requested by PublicAdActivity.onStartt. A reply whose code differs
 * from NetUtils.SUCCES_CODE only shows its msg text. Otherwise the eight amount strings under data
 * are copied into the activity, and the browse tab is opened if no tab has been shown yet. A
 * network failure shows a short error toast and changes nothing.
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

class PublicAdActivity$1 extends RequestCallBack<String> {
    final PublicAdActivity this$0;

    PublicAdActivity$1(PublicAdActivity this$0) {
        this.this$0 = this$0;
    }

    static {
        fixHelper.fixfunc(new int[]{30902, 30903});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public void onFailure(HttpException error, String msg) {
        Toast.makeText(this$0, NetUtils.ERROR_MSG, Toast.LENGTH_SHORT).show();
    }

    public void onSuccess(ResponseInfo<String> responseInfo) {
        try {
            JSONObject jo = new JSONObject(responseInfo.result);
            // getInt throws JSONException when code is missing or not a number; the catch below
            // then only prints the stack trace.
            if (jo.getInt("code") != NetUtils.SUCCES_CODE) {
                // optString does not throw when msg is absent, so a failing reply without a
                // message still returns here quietly.
                Toast.makeText(this$0, jo.optString("msg"), Toast.LENGTH_SHORT).show();
                return;
            }
            JSONObject data = jo.getJSONObject("data");
            // Each getString throws if its key is missing, so a reply lacking a later key leaves
            // the earlier fields set and skips opening the tab. read is stored first, which
            // matters because onClick ignores taps while read is null.
            PublicAdActivity.access$002(this$0, data.getString("read"));
            PublicAdActivity.access$102(this$0, data.getString("share"));
            PublicAdActivity.access$202(this$0, data.getString("care"));
            PublicAdActivity.access$302(this$0, data.getString("vote"));
            PublicAdActivity.access$402(this$0, data.getString("read_fee"));
            PublicAdActivity.access$502(this$0, data.getString("share_fee"));
            PublicAdActivity.access$602(this$0, data.getString("care_fee"));
            PublicAdActivity.access$702(this$0, data.getString("vote_fee"));
            // 先显示浏览任务
            if (PublicAdActivity.access$800(this$0) == null) {
                // findViewById returns the same object held in rl_browse, so onClick's reference
                // checks light only the browse indicator. Because of the null check, a later reply
                // does not switch tabs once the browse fragment exists.
                this$0.onClick(this$0.findViewById(R.id.rl_browse));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
