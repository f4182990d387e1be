/*
 * A grid that measures tall enough to show every row, leaving the scrolling to an outer scroll
 * container.
 */
package com.dalredex.xunding.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * 显示全部行的GridView（放在列表行里时不滚动）
 */
public class ShowAllGridview extends GridView {

    public ShowAllGridview(Context context) {
        super(context);
    }

    public ShowAllGridview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Integer.MAX_VALUE >> 2 fits in the size bits below a MeasureSpec's two mode bits.
        // AT_MOST with it lets the grid take its full content height, whatever the parent allows.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
