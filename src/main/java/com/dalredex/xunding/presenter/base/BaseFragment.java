/*
 * Base fragment that builds its root view from a layout id, or from getLayoutView when the id is
 * -1. After the view exists, it runs the subclass view lookup, then the listener hook, then the
 * data hook. It keeps the root so findViewById can search it, and offers a loading dialog and
 * short toasts.
 */
package com.dalredex.xunding.presenter.base;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public abstract class BaseFragment extends Fragment
{
  private View rootView;

  private FrameLayout flContent, flConvert;

  ProgressDialog progressDialog;

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
  {
    // -1 is the signal to use getLayoutView. getLayoutID is called twice, so it must return the
    // same value each time. Inflating with a null parent means the root's layout_ attributes are
    // not applied.
    if ( getLayoutID() != -1 )
      rootView = inflater.inflate( getLayoutID(), null );
    else
      rootView = getLayoutView();
    return rootView;
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState)
  {
    super.onViewCreated( view, savedInstanceState );
    // Runs after the view exists: the subclass onViewCreated(view) finds its views, then
    // initListener, then initDate.
    onViewCreated( view );
    initListener();
    initDate();
  }

  protected abstract void onViewCreated(View view);

  protected abstract void initListener();

  protected abstract void initDate();

  /**
   * 指定View
   *
   * @return
   */
  public abstract View getLayoutView();

  public abstract int getLayoutID();

  /**
   * 设置无数据
   */
  public void setEmptyView()
  {

  }

  /**
   * 设置有数据
   */
  public void setNotEmptyView()
  {
  }

  public void showLoaddingView()
  {
    // Each call makes a new dialog, and hintLoaddingView closes only the latest one.
    progressDialog = new ProgressDialog( this.getContext(), ProgressDialog.THEME_HOLO_DARK );
    progressDialog.setMessage( "loading..." );
    progressDialog.show();
  }

  public void hintLoaddingView()
  {
    if ( progressDialog != null && progressDialog.isShowing() )
      progressDialog.dismiss();
  }

  /** 在本页的 View 里找控件 */
  public View findViewById(int id)
  {
    // rootView is set in onCreateView. Calling this earlier throws NullPointerException because
    // rootView is still null.
    return rootView.findViewById( id );
  }

  public void showToast(String msg)
  {
    // getContext() is null once the fragment is detached, so call this only while the fragment is
    // attached.
    android.widget.Toast.makeText( getContext(), msg, android.widget.Toast.LENGTH_SHORT ).show();
  }
}
