/*
 * Reserves a gap after each RecyclerView item and draws a drawable into it. getItemOffsets makes
 * the gap and onDraw paints the same area, both sized by size(). The values 0 and 1 match
 * LinearLayoutManager's HORIZONTAL and VERTICAL, and any value other than 1 is treated as
 * horizontal.
 */
package com.dalredex.xunding.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 列表分割线：用给定的 drawable 画在每一行下面（竖直列表）或右边（横向列表）
 */
public class IDividerItemDecoration extends RecyclerView.ItemDecoration {
    public static final int ORIENTATION_HORIZONTAL = 0;
    public static final int ORIENTATION_VERTICAL = 1;

    private final Drawable divider;
    private final int orientation;

    public IDividerItemDecoration(Context context, int drawableId, int orientation) {
        this.divider = ContextCompat.getDrawable(context, drawableId);
        this.orientation = orientation;
    }

    private int size() {
        int size = orientation == ORIENTATION_VERTICAL ? divider.getIntrinsicHeight() : divider.getIntrinsicWidth();
        // Drawables with no intrinsic size, such as a plain colour, report -1, so the divider
        // falls back to 1 pixel.
        return size > 0 ? size : 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (orientation == ORIENTATION_VERTICAL) {
            // With a drawable 2 px high, every row gets a 2 px gap below it, the last row
            // included.
            outRect.set(0, 0, 0, size());
        } else {
            outRect.set(0, 0, size(), 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (orientation == ORIENTATION_VERTICAL) {
                // Spans the list's width inside its padding, from the child's bottom edge down by
                // the divider size, which fills the gap reserved in getItemOffsets.
                divider.setBounds(parent.getPaddingLeft(), child.getBottom(), parent.getWidth() - parent.getPaddingRight(), child.getBottom() + size());
            } else {
                divider.setBounds(child.getRight(), parent.getPaddingTop(), child.getRight() + size(), parent.getHeight() - parent.getPaddingBottom());
            }
            divider.draw(c);
        }
    }
}
