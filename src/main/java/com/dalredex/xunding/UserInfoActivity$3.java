/*
 * Click handler for the real-name row that opens the in-app WebViewActivity on the real-name page
 * and passes the address in the "url" extra.
 */
package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import android.content.Intent;
import com.dalredex.xunding.utils.ApiUtil;
import com.dalredex.xunding.utils.SharePrefrenceUtil;
import com.dalredex.xunding.presenter.wedgit.WebViewActivity;

class UserInfoActivity$3 implements View.OnClickListener {
    static {
        fixHelper.fixfunc(new int[]{22449, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    public void onClick(View v) {
        // 实名认证页
        UserInfoActivity.access$200(this$0).startActivity(new Intent(UserInfoActivity.access$200(this$0), WebViewActivity.class)
                .putExtra("url", ApiUtil.realNameH5 + SharePrefrenceUtil.getUserToken()));
    }

    final UserInfoActivity this$0;

    UserInfoActivity$3(UserInfoActivity userinfoactivity) {
        this$0 = userinfoactivity;
    }
}
