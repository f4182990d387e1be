/*
 * Click listener for the back control of PublicOneActivity: a tap finishes that activity and
 * leaves the publish screen without sending anything.
 */
package com.dalredex.xunding.presenter.shop;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

class PublicOneActivity$1 implements View.OnClickListener
{
    final PublicOneActivity this$0;

    static {
        // 注册本类native方法的实现
        fixHelper.fixfunc(new int[]{25082, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Keeps the activity that initViews attaches this listener to, so onClick can close it.
     */
    PublicOneActivity$1(PublicOneActivity this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onClick(View view) {
        this$0.finish();
    }
}
