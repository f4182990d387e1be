/*
 * Click listener for the back button of ShopAddActivity, wired in its onCreate; a tap closes the
 * shop application form without submitting anything.
 */
package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

class ShopAddActivity$1 implements View.OnClickListener
{
    static
    {
        fixHelper.fixfunc(new int[]{13551, 1});
        if (Build.VERSION.SDK_INT <= 0)
        {
            Exists0.class.toString();
        }
    }

    ShopAddActivity$1(ShopAddActivity activity)
    {
        this.this$0 = activity;
    }

    @Override
    public void onClick(View view) {
        this$0.finish();
    }

    final ShopAddActivity this$0;
}
