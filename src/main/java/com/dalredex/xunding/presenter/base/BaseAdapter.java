/*
 * Generic RecyclerView adapter base. It holds the list and a Context, counts one row per list
 * item, inflates getLayoutID for every view type, and hands each bind the whole list so subclasses
 * pick the item by position. mHeadNum is stored for subclasses to read.
 */
package com.dalredex.xunding.presenter.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Adapter基类
 */
public abstract class BaseAdapter<T extends RecyclerView.ViewHolder, H> extends RecyclerView.Adapter<T>
{
  List<H> mList;

  protected Context context;

  protected int mHeadNum = 0;

  public BaseAdapter(List< H > mList, Context context)
  {
    this.mList = mList;
    this.context = context;
  }

  @Override
  public void onBindViewHolder(final T holder, final int position)
  {
    onRenderItem( holder, position, mList );
  }

  /**
   * 在有头部情况下 onRenderItem(holder, position, mList.get(position-mHeadNum));
   * 在没有头部情况下 onRenderItem(holder, position, mList.get(position));
   */
  protected abstract void onRenderItem(T holder, int position, List< H > list);

  public View getViewByID(int id)
  {
    // View.inflate with a null parent does not apply the root's layout_ attributes from XML.
    return View.inflate( context, id, null );
  }

  @Override
  public int getItemCount()
  {
    return mList.size();
  }

  @Override
  public T onCreateViewHolder(final ViewGroup parent, final int viewType)
  {
    int layoutID = getLayoutID();
    // The cast to T is unchecked, so getViewHolder must return the adapter's holder type.
    return ( T ) getViewHolder( getViewByID( layoutID ), viewType );
  }

  /**
   * item 布局
   *
   * @return
   */
  protected abstract int getLayoutID();

  /**
   * 获取ViewHolder
   *
   * @param view
   * @param viewType
   * @return
   */
  protected abstract T getViewHolder(View view, int viewType );

  /**
   * 设置头部的个数
   *
   * @param headNum
   */
  public void setHeadNum(int headNum)
  {
    this.mHeadNum = headNum;
  }
}
