/*
 * ScrollView with touch handling switched off. dispatchTouchEvent and onTouchEvent both return
 * false, so neither the view nor its children receive touches. Measuring and layout work as usual.
 */
package com.dalredex.xunding.presenter.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class BaseScrollView extends ScrollView
{
  public BaseScrollView(Context context, AttributeSet attrs)
  {
    super( context, attrs );
  }

  @Override
  public boolean onTouchEvent(MotionEvent ev)
  {
    return false;
  }

  @Override
  public boolean dispatchTouchEvent(MotionEvent ev)
  {
    // Returning false stops each event before any child sees it, so scrolling can only come from
    // code.
    return false;
  }

  @Override
  protected void onLayout(boolean changed, int l, int t, int r, int b)
  {
    super.onLayout( changed, l, t, r, b );
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
  {
    super.onMeasure( widthMeasureSpec, heightMeasureSpec );
  }
}
