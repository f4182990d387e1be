/*
 * A pager whose swiping is off until setPagingEnabled(true) is called. While it is disabled, both
 * touch hooks return false, so it neither intercepts nor consumes touches. Once enabled, it defers
 * to BaseViewPager.
 */
package com.dalredex.xunding.presenter.wedgit;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.dalredex.xunding.presenter.base.BaseViewPager;

public class InterRuptViewPager extends BaseViewPager {
    private boolean enabled ;

    public InterRuptViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.enabled = false;
    }


    public void setPagingEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (this.enabled) {
            return super.onInterceptTouchEvent(event);
        }

        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (this.enabled) {
            return super.onTouchEvent(event);
        }

        return false;
    }

}
