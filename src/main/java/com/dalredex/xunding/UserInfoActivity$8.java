/*
 * Handles the reply to the region update posted from UserInfoActivity.onNewIntent. Both outcomes
 * close the loading dialog first, and a JSON reply has its "msg" toasted. Only the success code
 * stores the returned "data" as the user's city, which isBangDing shows and the QR-code screen
 * receives.
 */
package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.dalredex.xunding.utils.NetUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import android.widget.Toast;
import org.json.JSONObject;
import com.dalredex.xunding.utils.SharePrefrenceUtil;

class UserInfoActivity$8 extends RequestCallBack<String> {

    static {
        fixHelper.fixfunc(new int[]{22137, 22138});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseinfo) {
        this$0.hintLoaddingView();
        try {
            JSONObject obj = new JSONObject(responseinfo.result);
            Toast.makeText(UserInfoActivity.access$200(this$0), obj.optString("msg"), Toast.LENGTH_SHORT).show();
            // tv_area already shows the new address, so on any other code the label and the stored
            // city differ until the next onStart refresh.
            if (obj.optInt("code") == NetUtils.SUCCES_CODE) {
                SharePrefrenceUtil.setUserCity(obj.optString("data"));
            }
        } catch (Exception e) {
            // Covers a body that is not valid JSON even though the HTTP call itself completed.
            Toast.makeText(UserInfoActivity.access$200(this$0), "网络异常，请稍后重试", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(HttpException error, String msg) {
        this$0.hintLoaddingView();
        Toast.makeText(UserInfoActivity.access$200(this$0), "网络异常，请稍后重试", Toast.LENGTH_SHORT).show();
    }

    final UserInfoActivity this$0;

    UserInfoActivity$8(UserInfoActivity userinfoactivity) {
        this$0 = userinfoactivity;
    }
}
