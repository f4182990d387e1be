/*
 * Item decoration for the left category list that adds one pixel of space below every row and none
 * on the other sides, leaving a thin gap between rows.
 */
package com.dalredex.xunding.presenter.home.fragment;

import a.does.not.Exists0;

import android.graphics.Rect;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ali.fixHelper;

class ShopListFragment$8 extends RecyclerView.ItemDecoration {
    final ShopListFragment this$0;

    static {
        // registers the native method bodies
        fixHelper.fixfunc(new int[]{28891, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ShopListFragment$8(ShopListFragment this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, 0, 1);
    }
}
