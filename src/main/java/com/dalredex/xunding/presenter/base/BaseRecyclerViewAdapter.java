/*
 * Base adapter variant tied to a BaseActivity. It inflates items with the activity's
 * LayoutInflater into the RecyclerView parent and passes the whole list to onRenderItem on each
 * bind. Callers swap the list with setList or setDataList, which refresh every row. mHeadNum is
 * stored for subclasses to read.
 */
package com.dalredex.xunding.presenter.base;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Adapter基类
 */
public abstract class BaseRecyclerViewAdapter<T extends RecyclerView.ViewHolder, H> extends RecyclerView.Adapter<T>
{
  List<H> mList;

  protected BaseActivity context;

  protected int mHeadNum = 0;

  public BaseRecyclerViewAdapter(List< H > mList, BaseActivity context)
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
    LayoutInflater layoutInflater = ( LayoutInflater ) context.getLayoutInflater();
    // Passing the parent with attachToRoot false applies the root's layout_ attributes as
    // RecyclerView params without adding the view. Subclasses can then edit
    // itemView.getLayoutParams().
    View view = layoutInflater.inflate( getLayoutID(), parent, false );
    return ( T ) getViewHolder( view, viewType );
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

  public List< H > getDataList()
  {
    // Returns the held list itself, so changes to it reach the RecyclerView only after a notify
    // call.
    return mList;
  }

  public void setDataList(List< H > list)
  {
    setList( list );
  }

  /**
   * 回收的 ViewHolder 缓存（子类设置后才收集）
   */
  protected List< T > lisImagesViews;

  public void setList(List< H > list)
  {
    // The list reference is replaced, not copied, and notifyDataSetChanged rebinds all rows. A
    // null list would make getItemCount throw.
    this.mList = list;
    notifyDataSetChanged();
  }
}
