/*
 * Decides where the live-broadcast entry leads once MainActivity$16's request returns. Only a
 * success code with data whose verification is "1" opens TxPusher. Everything else, including an
 * error code or missing data, shows a toast and opens LiveAutherActivity.
 */
package com.dalredex.xunding.presenter.main;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.dalredex.xunding.presenter.live.LivePlayActivity;
import com.dalredex.xunding.utils.NetUtils;

class MainActivity$16$1 implements NetUtils.IResponseListener {
    final MainActivity$16 this$1;

    static {
        fixHelper.fixfunc(new int[]{15002, 15003});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MainActivity$16$1(MainActivity$16 outer) {
        this.this$1 = outer;
    }

    public void onSuccess(LivePlayActivity.LivePushBean livePushBean) {
        MainActivity activity = this$1.this$0;
        // Example: verification "0" or null fails the check, because "1".equals matches only
        // exactly "1" and never throws on null.
        if (livePushBean.getCode() == NetUtils.SUCCES_CODE && livePushBean.getData() != null
                && "1".equals(livePushBean.getData().getVerification())) {
            activity.startActivity(new android.content.Intent(activity, com.dalredex.xunding.presenter.live.TxPusher.class));
        } else {
            // 未认证：先去直播认证
            android.widget.Toast.makeText(activity, "请先完成直播认证", android.widget.Toast.LENGTH_SHORT).show();
            activity.startActivity(new android.content.Intent(activity, com.dalredex.xunding.presenter.live.LiveAutherActivity.class));
        }
    }

    @Override
    public void onSuccess(Object response) {
        // The cast matches the LivePushBean class that MainActivity$16 passes to NetUtils.post.
        onSuccess((LivePlayActivity.LivePushBean) response);
    }

}
