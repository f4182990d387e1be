/*
 * Base activity that sets the content view from getLayoutID, runs view injection and the subclass
 * setup hooks in a fixed order, then styles the status bar and calls doOrtherThings. It also owns
 * one ProgressDialog shared by the loading show and hide methods.
 */
package com.dalredex.xunding.presenter.base;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.Window;

import com.dalredex.xunding.utils.ViewInjectUtils;

public abstract class BaseActivity extends AppCompatActivity
{
  protected Bundle savedInstanceState;

  ProgressDialog progressDialog;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState)
  {
    super.onCreate( savedInstanceState );
    // initView, initListener and initDate run in that order after the layout is set. The title
    // styling runs only after all three.
    setContentView( getLayoutID() );
    ViewInjectUtils.injectActivity( this );
    initView();
    initListener();
    initDate();

    // A subclass that returns true from isNoTitle gets noTitleBar, which does nothing here,
    // instead of the white status bar.
    if ( isNoTitle() )
      noTitleBar();
    else
      themeTitleBar();

    doOrtherThings();
  }

  public void doOrtherThings()
  {
  }

  protected abstract int getLayoutID();

  /**
   * 判断是否需要无Title样式
   *
   * @return
   */
  protected boolean isNoTitle()
  {
    return false;
  }

  protected abstract void initView();

  protected abstract void initListener();

  protected abstract void initDate();

  public void themeTitleBar()
  {
    // Both branches set the status bar white. An SDK_INT above 20 means API 21 or later.
    Window window = getWindow();
    //根据系统的版本执行不同的操作
    if ( Build.VERSION.SDK_INT > 20 )
    {//表示当前手机系统大于5.0版本执行
      //设置状态栏的颜色
      window.setStatusBarColor( Color.WHITE );
    } else
    {
      window.setStatusBarColor( Color.WHITE );
    }
  }

  public void noTitleBar()
  {
  }

  /**
   * 显示加载框
   */
  public void showLoadingView(String msg)
  {
    // Each show creates a new dialog and overwrites the field, so hintLoaddingView closes only the
    // most recent one; show and hide calls must be paired.
    progressDialog = new ProgressDialog( this, ProgressDialog.THEME_HOLO_DARK );
    progressDialog.setMessage( msg );
    progressDialog.show();
  }

  /**
   * 显示加载框
   */
  public void showLoaddingView()
  {
    progressDialog = new ProgressDialog( this, ProgressDialog.THEME_HOLO_DARK );
    progressDialog.setMessage( "loading..." );
    progressDialog.show();
  }

  /**
   * 隐藏加载框
   */
  public void hintLoaddingView()
  {
    // Does nothing when no dialog was created or when it is already hidden.
    if ( progressDialog != null && progressDialog.isShowing() )
      progressDialog.dismiss();
  }

  /**
   * 显示加载框
   */
  public void showLoaddingView(String msg)
  {
    progressDialog = new ProgressDialog( this, ProgressDialog.THEME_HOLO_DARK );
    progressDialog.setMessage( msg );
    progressDialog.show();
  }

  /**
   * 社区商户列表第一页回复中的置顶计数（ShopRecyclerViewFragment 写入、行显示时读取）
   */
  public int totle_paid;

  public int totle_back_paid;
}
