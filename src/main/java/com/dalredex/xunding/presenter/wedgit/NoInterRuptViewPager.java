/*
 * A BaseViewPager whose dispatchTouchEvent only passes every event to the superclass unchanged, so
 * it handles touches exactly as the base pager does.
 */
package com.dalredex.xunding.presenter.wedgit;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.dalredex.xunding.presenter.base.BaseViewPager;

/**
 * 不拦截手势事件
 */

public class NoInterRuptViewPager extends BaseViewPager {


    public NoInterRuptViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }
}
