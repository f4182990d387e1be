/*
 * A list that ignores its parent's height limit and measures to the height of all its rows, so it
 * never scrolls itself inside a scrolling page.
 */
package com.dalredex.xunding.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * 显示全部行的ListView（放在可滚动的页面里时不自己滚动）
 */
public class ShowAllListView extends ListView {

    public ShowAllListView(Context context) {
        super(context);
    }

    public ShowAllListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Uses the same AT_MOST spec as ShowAllGridview, keeping the size clear of the MeasureSpec
        // mode bits.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
