/*
 * Gives every cell of the shop photo grid the same margin of 4dp on all four sides.
 */
package com.dalredex.xunding.presenter.shop;

import a.does.not.Exists0;

import android.graphics.Rect;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ali.fixHelper;

class ItemOffsetDecoration extends RecyclerView.ItemDecoration {
    final MyShopSetActivity activity;

    static {
        fixHelper.fixfunc(new int[]{13159, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ItemOffsetDecoration(MyShopSetActivity activity) {

        this.activity = activity;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Converts 4dp to pixels using the screen density, truncated by the cast; at density 2.75
        // that is 11px.
        int space = (int) (4 * activity.getResources().getDisplayMetrics().density);
        outRect.set(space, space, space, space);
    }
}
