package com.dalredex.xunding.presenter.live;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.joooonho.SelectableRoundedImageView;
import com.tencent.rtmp.ITXLivePlayListener;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.dalredex.xunding.presenter.base.BaseActivity;
import com.dalredex.xunding.utils.NetUtils;

/**
 * Player screen. It receives playback and network events through ITXLivePlayListener, and most of
 * its logic is native.
 */
public class LivePlayActivity extends BaseActivity
        implements ITXLivePlayListener {
    private TXLivePlayer mLivePlayer;
    /**
     * Empty rather than null until a room id is assigned.
     */
    private String roomid = "";
    private TXCloudVideoView mPlayerView;
    private ImageView ivLoad;
    private FrameLayout flConvert;
    private SelectableRoundedImageView ivHead;
    private TextView tvName;

    static {
        // Thirteen ids for this class's native methods. This block must finish before any
        // lifecycle callback reaches them.
        fixHelper.fixfunc(new int[]{21623, 21624, 21625, 21626, 21627, 21628, 21629, 21630, 21631, 21632, 21633, 21634,
                21635});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Static accessor so nested classes can reach the private player view. Renaming mPlayerView
     * requires updating this.
     */
    static TXCloudVideoView access$000(LivePlayActivity activity) {
        return activity.mPlayerView;
    }

    @Override
    protected native int getLayoutID();

    @Override
    protected native void initDate();

    @Override
    protected native void initListener();

    @Override
    public native void initView();

    @Override
    public native void onBackPressed();

    @Override
    public native void onNetStatus(Bundle status);

    @Override
    public native void onPlayEvent(int event, Bundle param);

    @Override
    protected native boolean isNoTitle();

    @Override
    public native void onResume();

    @Override
    public native void onStop();

    @Override
    protected native void onDestroy();

    private native void startLoadingAnimation();

    private native void stopLoadingAnimation();

    /**
     * Inner, non-static response type. Each instance needs an enclosing LivePlayActivity, which
     * matters if it is built by reflection.
     */
    public class LivePushBean extends NetUtils.BaseMsgResonse {
        private DataBean data;

        static {
            // Registers getData and setData when the class loads.
            fixHelper.fixfunc(new int[]{28889, 28890});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        public native DataBean getData();

        public native void setData(DataBean data);

        /**
         * Non-static too, so each instance needs an enclosing LivePushBean. There is a getter for
         * rtmp but no setter.
         */
        public class DataBean {
            private String id;
            private String rtmp;
            private String thumb_imgs;
            private String verification;

            static {
                // Seven ids, matching the seven native accessors below.
                fixHelper.fixfunc(new int[]{32489, 32490, 32491, 32492, 32493, 32494, 32495});
                if (Build.VERSION.SDK_INT <= 0) {
                    Exists0.class.toString();
                }
            }

            public native String getId();

            public native String getRtmp();

            public native String getThumb_imgs();

            public native String getVerification();

            public native void setId(String id);

            public native void setThumb_imgs(String thumbImgs);

            public native void setVerification(String verification);
        }
    }
}
