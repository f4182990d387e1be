/*
 * Item decoration that MRecyclerView attaches to itself in init. Every override calls only the
 * base class, so it adds no item spacing and draws nothing under or over the items.
 */
package com.dalredex.xunding.presenter.wedgit.recyclerview;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

class MRecyclerViewItemDecoration extends RecyclerView.ItemDecoration {
    final MRecyclerView recyclerView;

    MRecyclerViewItemDecoration(MRecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);

    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);

    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The base implementation sets outRect to zero on every side.
        super.getItemOffsets(outRect, view, parent, state);
    }
}
