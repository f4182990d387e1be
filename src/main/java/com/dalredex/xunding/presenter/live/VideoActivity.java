/*
 * Activity for a live video stream: it extends BaseActivity, takes stream state changes through
 * StreamingStateChangedListener, and keeps views, a VideoManager, a MediaStreamingManager and two
 * fragments as fields. Every method body here is native, so Java fixes only the signatures and
 * lifecycle hooks. The listener and runnable classes in this package each hold a VideoActivity
 * reference to call back into it. fixHelper.fixfunc runs when the class initializes, before any
 * lifecycle method can run.
 */
package com.dalredex.xunding.presenter.live;

import a.does.not.Exists0;

import android.content.Intent;
import android.opengl.GLSurfaceView;
import android.os.Build;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;

import com.ali.fixHelper;
import com.qiniu.pili.droid.streaming.MediaStreamingManager;
import com.qiniu.pili.droid.streaming.StreamingState;
import com.qiniu.pili.droid.streaming.StreamingStateChangedListener;
import com.qiniu.pili.droid.streaming.widget.AspectFrameLayout;
import com.dalredex.xunding.presenter.base.BaseActivity;
import com.dalredex.xunding.presenter.live.fragment.LiveConvertFragment;
import com.dalredex.xunding.presenter.live.fragment.PrepareLiveFragment;
import com.dalredex.xunding.utils.VideoManager;

public class VideoActivity extends BaseActivity implements StreamingStateChangedListener {

    private Button btChange;
    private Button tvExit;
    private AspectFrameLayout afl;
    private GLSurfaceView glSurfaceView;
    private RecyclerView rvChats;

    private boolean isPrepare;
    private VideoManager videoManager;
    private MediaStreamingManager mMediaStreamingManager;
    private PrepareLiveFragment prepareLiveFragment;
    private LiveConvertFragment liveConvertFragment;
    /**
     * Unlike the other fields this one is package-private, so the helper classes in this package
     * can read or set it through their outer reference. It starts as false.
     */
    boolean canStartLive = false;

    // binds the native method bodies
    static {
        fixHelper.fixfunc(new int[]{21498, 21499, 21500, 21501, 21502, 21503, 21504, 21505, 21506, 21507, 21508, 21509,
                21510, 21511, 21512});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    protected native int getLayoutID();

    @Override
    protected native void initDate();

    @Override
    protected native boolean isNoTitle();

    @Override
    protected native void initView();

    @Override
    protected native void initListener();

    public native void initPush();

    @Override
    protected native void onActivityResult(int requestCode, int resultCode, Intent data);

    @Override
    protected native void onResume();

    @Override
    protected native void onPause();

    /**
     * Receives each StreamingState change reported through StreamingStateChangedListener, together
     * with an untyped extra argument.
     */
    @Override
    public native void onStateChanged(StreamingState streamingState, Object extra);


    public native void onEventMainThread(Message message);

    public native void exitLive();

    @Override
    protected native void onDestroy();


    @Override
    public native void onBackPressed();

    private native void beginStartLive(String roomName, int roomId);

}
