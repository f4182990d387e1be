/*
 * Click handler for the level row in UserInfoActivity that fires an ACTION_VIEW intent for the
 * fixed level-introduction address, so whichever installed app handles that URI opens it instead
 * of an in-app page.
 */
package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import android.content.Intent;
import android.net.Uri;
import com.dalredex.xunding.utils.ApiUtil;

class UserInfoActivity$1 implements View.OnClickListener {
    static {
        fixHelper.fixfunc(new int[]{22408, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    public void onClick(View v) {
        // 我的等级介绍页
        UserInfoActivity.access$200(this$0).startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(ApiUtil.Introducing_Personal_Front)));
    }

    final UserInfoActivity this$0;

    UserInfoActivity$1(UserInfoActivity userinfoactivity) {
        this$0 = userinfoactivity;
    }
}
