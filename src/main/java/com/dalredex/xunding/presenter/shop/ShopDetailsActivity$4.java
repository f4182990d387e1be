/*
 * Click listener holding a ShopDetailsActivity reference; its onClick is a native method.
 */
package com.dalredex.xunding.presenter.shop;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

class ShopDetailsActivity$4 implements View.OnClickListener
{
    final ShopDetailsActivity this$0;

    static {
        // 注册本类native方法的实现
        fixHelper.fixfunc(new int[]{12458, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ShopDetailsActivity$4(ShopDetailsActivity this$0) {
        this.this$0 = this$0;
    }

    @Override
    public native void onClick(View view);
}
