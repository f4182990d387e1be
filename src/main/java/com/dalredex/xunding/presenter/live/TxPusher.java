/*
 * Host-side broadcast screen built on TXLivePusher. initDate first sets up the pusher with a
 * beauty filter and a camera preview. When the intent's "is_live" is true, it shows a host-mode
 * LiveConvertFragment, pushes to the intent's "rtmp" URL and sends the host-into-room socket
 * message. Otherwise it shows PrepareLiveFragment in fl_prepare. mVideoPublish records whether a
 * push started, and back press, exit and onDestroy all act on that flag. Inner classes reach
 * private state through the access$ methods, and every push event is appended to a log capped at
 * mLogMsgLenLimit characters.
 */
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
import com.dalredex.xunding.MyApplication;
import com.dalredex.xunding.R;
import com.dalredex.xunding.presenter.base.BaseActivity;
import com.dalredex.xunding.presenter.live.socket.LiveSocketManager;
import com.dalredex.xunding.utils.SharePrefrenceUtil;
import com.tencent.rtmp.TXLiveConstants;
import com.dalredex.xunding.presenter.live.fragment.LiveConvertFragment;
import com.dalredex.xunding.presenter.live.fragment.PrepareLiveFragment;

public class TxPusher extends BaseActivity
        implements View.OnClickListener, ITXLivePushListener {
    private static String TAG;
    /**
     * Rolling log of push events. appendEventLog trims its front so it never holds more than
     * mLogMsgLenLimit characters.
     */
    protected StringBuffer mLogMsg = new StringBuffer("");
    private TXLivePusher mLivePusher;
    private TXCloudVideoView mCaptureView;
    private Bitmap mBitmap;
    private TXLivePushConfig mLivePushConfig;
    /**
     * Set only when startPusher returns 0 and cleared by stopPublishRtmp. onBackPressed and
     * onDestroy branch on it.
     */
    private boolean mVideoPublish;
    private boolean mHWVideoEncode = false;
    /**
     * Default beauty and whitening levels, passed to setBeautyFilter in initPush.
     */
    private int mBeautyLevel = 9;
    private int mWhiteningLevel = 3;
    private Button btChange, tvExit;
    private RecyclerView rvChats;
    private final int mLogMsgLenLimit = 3000;
    private int mNetBusyCount = 0;
    private String pushUrl = "";
    private LiveConvertFragment liveConvertFragment;
    private PrepareLiveFragment prepareLiveFragment;
    /**
     * Call-state listener built in the constructor; its onCallStateChanged callback is declared
     * native.
     */
    final PhoneStateListener listener;

    static {
        fixHelper.fixfunc(new int[]{13296, 13297, 13298, 13299, 13300, 13301, 13302, 13303, 13304, 13305, 13306, 13307,
                13308, 13309, 13310, 13311, 13312, 13313, 13314, 13315, 13316, 13317, 13318, 13319});
        // __clinit__ sets TAG to the class's simple name, "TxPusher".
        __clinit__();
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public TxPusher() {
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
     * These access methods let the inner classes read the pusher and the push URL, and start a
     * publish.
     */
    static TXLivePusher access$000(TxPusher pusher) {
        return pusher.mLivePusher;
    }

    static String access$100(TxPusher pusher) {
        return pusher.pushUrl;
    }

    static boolean access$200(TxPusher pusher, String url) {
        return pusher.startPublishRtmp(url);
    }

    static void __clinit__() {
        TAG = TxPusher.class.getSimpleName();
    }

    private native Bitmap decodeResource(Resources resources, int id);

    /**
     * Must run before anything else touches mLivePusher: both initDate branches, the button
     * handlers and onDestroy use it without a null check. The config and push listener are set
     * before the filter and the preview start.
     */
    private void initPush() {
        mLivePusher = new TXLivePusher(this);
        mLivePushConfig = new TXLivePushConfig();
        mLivePusher.setConfig(mLivePushConfig);
        mLivePusher.setPushListener(this);
        mLivePusher.setBeautyFilter(0, mBeautyLevel, mWhiteningLevel, 0);
        mLivePusher.startCameraPreview(mCaptureView);
    }

    private boolean startPublishRtmp(String url) {
        // A null or empty URL, for example "is_live" true with no "rtmp" extra, shows a "push
        // address is empty" toast. It returns false without calling the pusher, and mVideoPublish
        // is left unchanged.
        if (url == null || url.isEmpty()) {
            MyApplication.showToast("推流地址为空");
            return false;
        }
        // A startPusher return of 0 counts as success; any other return leaves mVideoPublish
        // false.
        mVideoPublish = mLivePusher.startPusher(url) == 0;
        return mVideoPublish;
    }

    private void stopPublishRtmp() {
        // Clearing the flag sends later back presses straight to the default handling and sends
        // onDestroy down its preview-only branch.
        mVideoPublish = false;
        mLivePusher.stopPusher();
        mLivePusher.stopCameraPreview(true);
    }

    protected void appendEventLog(int event, String message) {
        // Each entry reads "[event] message" plus a newline. If the log reaches 3050 characters
        // with a limit of 3000, the first 50 are deleted and only the newest 3000 remain.
        mLogMsg.append("[").append(event).append("] ").append(message).append("\n");
        if (mLogMsg.length() > mLogMsgLenLimit) {
            mLogMsg.delete(0, mLogMsg.length() - mLogMsgLenLimit);
        }
    }

    protected native void clearLog();

    /**
     * Order: the push and preview stop first, then the socket is told the host left, then the
     * activity finishes.
     */
    public void exitLive() {
        stopPublishRtmp();
        LiveSocketManager.sendMajOut();
        finish();
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_tx_pusher;
    }

    protected native String getNetStatusString(Bundle status);

    @Override
    protected void initDate() {
        initPush();
        // "is_live" true means broadcast at once; false or absent shows the prepare screen
        // instead.
        if (getIntent().getBooleanExtra("is_live", false)) {
            pushUrl = getIntent().getStringExtra("rtmp");
            // liveId arrives as an int extra and is stored as a string, so a missing extra becomes
            // "0".
            String liveId = String.valueOf(getIntent().getIntExtra("liveId", 0));
            MyApplication.getInstance().liveId = liveId;
            liveConvertFragment = new LiveConvertFragment(this);
            liveConvertFragment.setMajMan(true);
            // The fragment gets the pusher itself so it can act on the running stream.
            liveConvertFragment.setMediaStreamingManager(mLivePusher);
            liveConvertFragment.setUserName(SharePrefrenceUtil.getUserName());
            liveConvertFragment.setUserHead(SharePrefrenceUtil.getUserHead());
            getSupportFragmentManager().beginTransaction().replace(R.id.fl_convert, liveConvertFragment).commit();
            // The host-into-room message is sent whatever startPublishRtmp returns.
            startPublishRtmp(pushUrl);
            LiveSocketManager.sendMajInto(liveId);
        } else {
            prepareLiveFragment = new PrepareLiveFragment();
            // 列表里等待中的一场带来它的 "id"
            prepareLiveFragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().replace(R.id.fl_prepare, prepareLiveFragment).commit();
        }
    }

    @Override
    protected void initListener() {
        btChange.setOnClickListener(new TxPusher$1(this));
        tvExit.setOnClickListener(new TxPusher$2(this));
        ivFinish.setOnClickListener(this);
    }

    @Override
    protected void initView() {
        mCaptureView = (TXCloudVideoView) findViewById(R.id.video_view);
        btChange = (Button) findViewById(R.id.bt_change);
        tvExit = (Button) findViewById(R.id.tv_exit);
        ivFinish = (android.widget.ImageView) findViewById(R.id.iv_finish);
        llSelect = findViewById(R.id.ll_select);
    }

    protected native boolean isActivityCanRotation();

    @Override
    protected boolean isNoTitle() {
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A picked image path goes to the prepare fragment. In live mode prepareLiveFragment stays
        // null, so results are ignored there.
        if (resultCode == RESULT_OK && data != null && prepareLiveFragment != null) {
            prepareLiveFragment.setImg(data.getStringExtra("path"));
        }
    }

    @Override
    public void onBackPressed() {
        // While pushing, back acts like tapping exit, so the host gets the end-live confirmation
        // instead of leaving directly.
        if (mVideoPublish) {
            tvExit.performClick();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View view) {
        // Only the iv_finish icon uses this listener; the camera and exit buttons have their own
        // handlers.
        if (view.getId() == R.id.iv_finish) {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After a full stop, or only stopping the camera preview, the push listener is detached so
        // no further events reach onPushEvent on this destroyed activity.
        if (mVideoPublish) {
            stopPublishRtmp();
        } else {
            mLivePusher.stopCameraPreview(true);
        }
        mLivePusher.setPushListener(null);
        mCaptureView.onDestroy();
    }

    public native void onEventMainThread(Message message);

    @Override
    public void onNetStatus(Bundle status) {
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onPushEvent(int event, Bundle param) {
        // Every event is logged with its EVT_MSG text, or empty text if none. A network disconnect
        // stops the push and the preview, clears mVideoPublish so back no longer asks for
        // confirmation, and shows a "network disconnected, push stopped" toast.
        appendEventLog(event, param.getString("EVT_MSG", ""));
        if (event == TXLiveConstants.PUSH_ERR_NET_DISCONNECT) {
            stopPublishRtmp();
            MyApplication.showToast("网络断开，推流已停止");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /** 预告页（PrepareLiveFragment）用到的返回键与选择栏 */
    public android.widget.ImageView ivFinish;
    public View llSelect;
}
