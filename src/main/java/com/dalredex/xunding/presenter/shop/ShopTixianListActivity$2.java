/*
 * Back-button click handler for the withdrawal records list; it only finishes that activity.
 */
package com.dalredex.xunding.presenter.shop;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

class ShopTixianListActivity$2 implements View.OnClickListener {
    final ShopTixianListActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{16556, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ShopTixianListActivity$2(ShopTixianListActivity shopTixianListActivity) {
        this.this$0 = shopTixianListActivity;
    }

    @Override
    public void onClick(View view) {
        // Finishing returns to whichever screen opened the list; the list data and page counter
        // are not reset.
        this$0.finish();
    }
}
