/*
 * Abstract ViewPager with only the two-argument constructor; it adds no behaviour of its own.
 */
package com.dalredex.xunding.presenter.base;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * 自定义ViewPager
 */
public abstract class BaseViewPager extends ViewPager {
    public BaseViewPager(Context context, AttributeSet attrs) {
        super( context, attrs );
    }
}
