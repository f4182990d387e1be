/*
 * Abstract base for a service that keeps a view supplied by a subclass floating over other apps.
 * onCreate calls initFloat, which takes the view from getFloatView, adds it to the WindowManager
 * as an overlay window in the top-left corner, and then attaches a FloatWindowTouchListener to the
 * view from getTouchView. The listener writes the press position into the shared rx and ry fields.
 * The start intent is kept for subclasses through getIntent, and the window is taken down by
 * removeView or onDestroy.
 */
package com.dalredex.xunding.presenter.live.service;

import android.app.Service;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

/**
 * 浮窗的service
 */
public abstract class FloatWindowService extends Service {

    //布局
    View mFloatLayout;

    public WindowManager mWindowManager;

    public WindowManager.LayoutParams wmParams;
    /**
     * Touch-down coordinates, relative to the touched view, written and compared by
     * FloatWindowTouchListener.
     */
    public int rx;
    public int ry;

    String TAG = "FloatWindowService";
    private Intent intent;

    /*按钮和背景图片的宽的差值*/
    public int mCorrectValue = 50;


    public FloatWindowService() {
        Log.d(TAG, "FloatWindowService() called");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.d(TAG, "onCreate() called");
        //创建浮窗
        initFloat();
    }

    protected abstract View getFloatView();
    protected abstract View getTouchView();


    public void initFloat() {
        // 浮动窗口按钮
        mFloatLayout = getFloatView();

        // The window type set below is TYPE_APPLICATION_OVERLAY from API 26 and TYPE_PHONE before
        // that, since apps may not use the older overlay types from API 26 on.
        mWindowManager = (WindowManager) getSystemService(WINDOW_SERVICE);

        //设置LayoutParam
        wmParams = new WindowManager.LayoutParams();

        // 设置window type
        wmParams.type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                : WindowManager.LayoutParams.TYPE_PHONE;

        // 设置背景透明
        wmParams.format = PixelFormat.TRANSPARENT;
        // FLAG_NOT_FOCUSABLE leaves key input with the app underneath, and FLAG_NOT_TOUCH_MODAL
        // lets touches outside the small window reach the windows behind it.
        wmParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE//不获得焦点
                |WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL//不可触摸模态
        ;


        // 设置悬浮窗口长宽数据
        wmParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        wmParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

        // With LEFT|TOP gravity, x and y are offsets from the screen's top-left corner, so 0,0
        // puts the window in that corner.
        wmParams.gravity = Gravity.LEFT | Gravity.TOP;
        wmParams.x = 0;
        wmParams.y = 0;

        //设置悬浮窗口长宽数据
        wmParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        wmParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

        //显示myFloatView图像
        mWindowManager.addView(mFloatLayout, wmParams);

        Log.d(TAG, "显示");
        /*
         * 当FloatWindowsService启动的时候绑定一个touch事件
         */
        final View view = getTouchView();
        // A subclass that returns null from getTouchView gets a window with no touch listener.
        if (view != null) {
            view.setOnTouchListener(new FloatWindowTouchListener(this));
        }

    }

    /**
     * Clearing mFloatLayout after removal makes the check in onDestroy skip a second removeView,
     * which WindowManager rejects for a view that is no longer attached.
     */
    public void removeView() {
        if (mFloatLayout != null && mWindowManager != null) {
            mWindowManager.removeView(mFloatLayout);
            mFloatLayout = null;
        }
    }


    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        Log.d(TAG, "onBind() called with: intent = [" + intent + "]");
        return null;
    }

    @Override
    public void onRebind(Intent intent) {
        super.onRebind(intent);
        Log.d(TAG, "onRebind() called with: intent = [" + intent + "]");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Keeps the latest start intent for getIntent; it is still null while initFloat runs,
        // because onCreate comes before the first onStartCommand.
        this.intent = intent;

        Log.d(TAG, "onStartCommand() called with: intent = [" + intent + "], flags = [" + flags + "], startId = [" + startId + "]");
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * 因为onBind设置了return null,所以当Activity绑定到这个Service时,
     * onBind回调方法不会被调用,ServiceConnection也就无法获取到这个Service的实例对象
     */
    public Intent getIntent() {
        return intent;
    }


    @Override
    public void onDestroy() {
        Log.d(TAG, "onDestroy: ");
        if (mFloatLayout != null && mWindowManager != null) {
            mWindowManager.removeView(mFloatLayout);
        }
        super.onDestroy();
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        Log.d(TAG, "onTaskRemoved() called with: rootIntent = [" + rootIntent + "]");

    }


}
