package com.dalredex.xunding.presenter.live;

import a.does.not.Exists0;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.telephony.PhoneStateListener;
import android.view.View;
import android.widget.Button;

import com.ali.fixHelper;
import com.tencent.rtmp.ITXLivePushListener;
import com.tencent.rtmp.TXLivePushConfig;
import com.tencent.rtmp.TXLivePusher;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.dalredex.xunding.presenter.base.BaseActivity;
import com.dalredex.xunding.presenter.live.fragment.LiveConvertFragment;
import com.dalredex.xunding.presenter.live.fragment.PrepareLiveFragment;

/**
 * Push (broadcast) screen. It handles clicks and push events, and most of its behavior is native.
 */
public class TxPusher extends BaseActivity
        implements View.OnClickListener, ITXLivePushListener {
    /**
     * Filled in by __clinit__ from the static block, so it is null until the class has finished
     * initializing.
     */
    private static String TAG;
    protected StringBuffer mLogMsg = new StringBuffer("");
    private TXLivePusher mLivePusher;
    private TXCloudVideoView mCaptureView;
    private Bitmap mBitmap;
    private TXLivePushConfig mLivePushConfig;
    private boolean mVideoPublish;
    private boolean mHWVideoEncode = false;
    /**
     * Default beauty level before any change made at runtime.
     */
    private int mBeautyLevel = 9;
    private int mWhiteningLevel = 3;
    private Button btChange, tvExit;
    private RecyclerView rvChats;
    /**
     * Size threshold for the mLogMsg buffer, in characters.
     */
    private final int mLogMsgLenLimit = 3000;
    private int mNetBusyCount = 0;
    private String pushUrl = "";
    private LiveConvertFragment liveConvertFragment;
    private PrepareLiveFragment prepareLiveFragment;
    /**
     * Final and set only in the constructor, so every instance has its own listener.
     */
    final PhoneStateListener listener;

    static {
        fixHelper.fixfunc(new int[]{13296, 13297, 13298, 13299, 13300, 13301, 13302, 13303, 13304, 13305, 13306, 13307,
                13308, 13309, 13310, 13311, 13312, 13313, 13314, 13315, 13316, 13317, 13318, 13319});
        // Must run after fixfunc and before any other use of TAG.
        __clinit__();
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public TxPusher() {
        // Anonymous listener with its own static registration, so it is ready before
        // onCallStateChanged fires.
        listener = new PhoneStateListener() {
            static {
                fixHelper.fixfunc(new int[]{25875, 1});
                if (Build.VERSION.SDK_INT <= 0) {
                    Exists0.class.toString();
                }
            }

            @Override
            public native void onCallStateChanged(int state, String incomingNumber);
        };
    }

    /**
     * Static bridges that let nested listener classes read private state and start publishing.
     */
    static TXLivePusher access$000(TxPusher pusher) {
        return pusher.mLivePusher;
    }

    static String access$100(TxPusher pusher) {
        return pusher.pushUrl;
    }

    /**
     * Returns whatever startPublishRtmp reports.
     */
    static boolean access$200(TxPusher pusher, String url) {
        return pusher.startPublishRtmp(url);
    }

    static void __clinit__() {
        TAG = TxPusher.class.getSimpleName();
    }

    private native Bitmap decodeResource(Resources resources, int id);

    private native void initPush();

    private native boolean startPublishRtmp(String url);

    private native void stopPublishRtmp();

    protected native void appendEventLog(int event, String message);

    protected native void clearLog();

    public native void exitLive();

    @Override
    protected native int getLayoutID();

    protected native String getNetStatusString(Bundle status);

    @Override
    protected native void initDate();

    @Override
    protected native void initListener();

    @Override
    protected native void initView();

    protected native boolean isActivityCanRotation();

    @Override
    protected native boolean isNoTitle();

    @Override
    protected native void onActivityResult(int requestCode, int resultCode, Intent data);

    @Override
    public native void onBackPressed();

    @Override
    public native void onClick(View view);

    @Override
    public native void onDestroy();

    public native void onEventMainThread(Message message);

    @Override
    public native void onNetStatus(Bundle status);

    @Override
    public native void onPause();

    @Override
    public native void onPushEvent(int event, Bundle param);

    @Override
    public native void onResume();

    @Override
    public native void onStop();

    /** 预告页（PrepareLiveFragment）用到的返回键与选择栏 */
    public android.widget.ImageView ivFinish;
    public View llSelect;
}
