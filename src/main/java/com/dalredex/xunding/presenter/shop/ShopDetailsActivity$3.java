package com.dalredex.xunding.presenter.shop;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

/**
 * Click listener for the share icon on ShopDetailsActivity; a tap calls the private share method
 * through access$000, which shares the item data the activity currently holds.
 */
class ShopDetailsActivity$3 implements View.OnClickListener
{
    final ShopDetailsActivity this$0;

    static {
        // 注册本类native方法的实现
        fixHelper.fixfunc(new int[]{12489, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ShopDetailsActivity$3(ShopDetailsActivity this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onClick(View view) {
        ShopDetailsActivity.access$000(this$0);
    }
}
