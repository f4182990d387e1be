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
            // Measures only the child at the index getCurrentItem returns. If there is none, the
            // height stays 0.
            View childAt = this.getChildAt(getCurrentItem());
            if(childAt != null){
                childAt.measure(
                        MeasureSpec.makeMeasureSpec ( widthMeasureSpec, MeasureSpec.EXACTLY)
                        ,MeasureSpec.makeMeasureSpec (0, MeasureSpec.UNSPECIFIED));
                int measuredHeight = childAt.getMeasuredHeight ();
                if (measuredHeight > height){
                    height = measuredHeight;
                }
            }
            // The pager is forced to exactly that child's height, with no padding added.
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
