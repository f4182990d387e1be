/*
 * RecyclerView subclass whose overrides call straight through to RecyclerView, so it behaves like
 * the plain widget. Only the two-argument constructor exists, so it can be created from layout XML
 * but not with a Context alone.
 */
package com.dalredex.xunding.presenter.base;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class BaseRecyclerView extends RecyclerView
{
  public BaseRecyclerView(Context context, @Nullable AttributeSet attrs)
  {
    super( context, attrs );
  }

  @Override
  protected void detachViewFromParent(View child)
  {
    super.detachViewFromParent( child );
  }

  @Override
  protected void attachViewToParent(View child, int index, ViewGroup.LayoutParams params)
  {
    super.attachViewToParent( child, index, params );
  }

  @Override
  public void onScrolled(int dx, int dy)
  {
    super.onScrolled( dx, dy );
  }
}
