/*
 * Converts the vertical scroll offset into a zoom factor on every scroll change and passes it to
 * the listener set through setListener, if there is one.
 */
package com.dalredex.xunding.presenter.wedgit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class CustomScrollView extends ScrollView {

    private IScrollListener listener;

    // 设置放大效果
    private int animMax = 100;
    // 设置放大系数
    private int scaleSize = 2;

    public CustomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        float scale = 1f;

        if ( CustomScrollView.this.getScrollY() >= animMax ) {
            // This is integer division: scrollY 250 gives 250/100 + 2 = 4.0. Below 100 the factor
            // stays 1, and at exactly 100 it jumps to 3.
            scale = (float) (CustomScrollView.this.getScrollY()/animMax + scaleSize);
        }

        if (listener != null) {
            listener.onScale(scale);
        }
    }

    public void setListener(IScrollListener listener) {
        this.listener = listener;
    }

    /**
     * 接口定义
     * */
    public interface IScrollListener {
        void onScale(float scale);
    }
}
