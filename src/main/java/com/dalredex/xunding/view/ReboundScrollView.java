/*
 * A plain ScrollView under its own name. It adds no behaviour, so any rebound at the ends comes
 * from the platform's overscroll effect.
 */
package com.dalredex.xunding.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * 可回弹的ScrollView（滚到头时的回弹交给系统的过度滚动效果）
 */
public class ReboundScrollView extends ScrollView {

    public ReboundScrollView(Context context) {
        super(context);
    }

    public ReboundScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
