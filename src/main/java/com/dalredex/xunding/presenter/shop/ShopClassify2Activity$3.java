/*
 * Discard button of the same unsaved-changes dialog: it finishes ShopClassify2Activity without
 * calling setResult, so the edits are dropped and the caller gets no data.
 */
package com.dalredex.xunding.presenter.shop;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

class ShopClassify2Activity$3 implements View.OnClickListener
{
    final ShopClassify2Activity this$0;

    static {
        // 注册本类native方法的实现
        fixHelper.fixfunc(new int[]{31408, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ShopClassify2Activity$3(ShopClassify2Activity this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onClick(View view) {
        this$0.finish();
    }
}
