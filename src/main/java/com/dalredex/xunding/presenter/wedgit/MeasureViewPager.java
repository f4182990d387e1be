package com.dalredex.xunding.presenter.wedgit;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.dalredex.xunding.presenter.base.BaseViewPager;

/**
 * 具备 自适应大小的ViewPager
 */

public class MeasureViewPager extends BaseViewPager {


    public MeasureViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int height = 0;
            // Child order does not follow page order, so each page held is measured and the
            // tallest one gives the height.
            for (int i = 0; i < getChildCount(); i++) {
                View childAt = getChildAt(i);
                childAt.measure(
                        MeasureSpec.makeMeasureSpec ( widthMeasureSpec, MeasureSpec.EXACTLY)
                        ,MeasureSpec.makeMeasureSpec (0, MeasureSpec.UNSPECIFIED));
                int measuredHeight = childAt.getMeasuredHeight ();
                if (measuredHeight > height){
                    height = measuredHeight;
                }
            }
            // The pager is forced to exactly that height, with no padding added.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec (height, MeasureSpec.EXACTLY);
        super.onMeasure (widthMeasureSpec, heightMeasureSpec);    }
        @Override
         public boolean dispatchTouchEvent(MotionEvent ev) {
            return true;
        }

        @Override
         public boolean onTouchEvent(MotionEvent ev) {
            return true;
        }


}
