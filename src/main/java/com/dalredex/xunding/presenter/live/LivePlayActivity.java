/*
 * Plays one live room as a viewer. The room id comes from the starting intent or from an intent
 * nested under "Intent". The activity asks the server for the room's details and plays the RTMP
 * address in the reply. A LiveConvertFragment in non-host mode goes into fl_convert, and the
 * socket manager hears when the viewer enters the room. The exit-room message is sent both on back
 * press and in onDestroy. A spinning loading icon shows until the player reports that playback
 * began and returns on disconnect or end. LivePushBean and its DataBean hold the info reply.
 */
package com.dalredex.xunding.presenter.live;

import a.does.not.Exists0;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.joooonho.SelectableRoundedImageView;
import com.tencent.rtmp.ITXLivePlayListener;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.bumptech.glide.Glide;
import com.dalredex.xunding.MyApplication;
import com.dalredex.xunding.R;
import com.dalredex.xunding.presenter.base.BaseActivity;
import com.dalredex.xunding.presenter.live.fragment.LiveConvertFragment;
import com.dalredex.xunding.presenter.live.socket.LiveSocketManager;
import com.dalredex.xunding.utils.ConstsData;
import com.dalredex.xunding.utils.NetUtils;
import com.dalredex.xunding.utils.SharePrefrenceUtil;
import com.tencent.rtmp.TXLiveConstants;

import java.util.HashMap;
import java.util.Map;

public class LivePlayActivity extends BaseActivity
        implements ITXLivePlayListener {
    private TXLivePlayer mLivePlayer;
    private String roomid = "";
    private TXCloudVideoView mPlayerView;
    private ImageView ivLoad;
    private FrameLayout flConvert;
    private SelectableRoundedImageView ivHead;
    private TextView tvName;

    static {
        fixHelper.fixfunc(new int[]{21623, 21624, 21625, 21626, 21627, 21628, 21629, 21630, 21631, 21632, 21633, 21634,
                21635});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Gives LivePlayActivity$1 access to the private player view so it can release it before
     * switching to the floating window.
     */
    static TXCloudVideoView access$000(LivePlayActivity activity) {
        return activity.mPlayerView;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_live_play;
    }

    @Override
    protected void initDate() {
        // 从悬浮窗回到全屏时，原来的参数在 "Intent" 里
        Intent source = getIntent().hasExtra("Intent") ? (Intent) getIntent().getParcelableExtra("Intent") : getIntent();
        // A missing "id" extra leaves roomid empty, so roomid is never null when it is stored,
        // sent in the request and sent to the socket.
        roomid = source.getStringExtra("id") == null ? "" : source.getStringExtra("id");
        // The current room id is also kept app-wide in MyApplication's liveId.
        MyApplication.getInstance().liveId = roomid;
        // The player is bound to its view and to this activity as listener before any startPlay,
        // so every play event reaches onPlayEvent.
        mLivePlayer = new TXLivePlayer(this);
        mLivePlayer.setPlayerView(mPlayerView);
        mLivePlayer.setPlayListener(this);
        LiveConvertFragment convertFragment = new LiveConvertFragment(this);
        convertFragment.setMajMan(false);
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_convert, convertFragment).commit();
        // The spinner starts before the request is sent. Only a PLAY_EVT_PLAY_BEGIN event in
        // onPlayEvent hides it.
        startLoadingAnimation();
        Map<String, String> params = new HashMap<>();
        params.put("id", roomid);
        params.put("token", SharePrefrenceUtil.getUserToken());
        NetUtils.getInstance().commonRequest(ConstsData.BASE_URL + ConstsData.LIVE_INFO, params, new NetUtils.IResponseListener<LivePushBean>() {
            @Override
            public void onSuccess(LivePushBean bean) {
                // The reply can arrive after the activity is destroyed. Returning here skips
                // loading into dead views and starting a player that onDestroy already stopped.
                if (isDestroyed()) {
                    return;
                }
                Glide.with(LivePlayActivity.this).load(bean.getData().getThumb_imgs()).into(ivHead);
                // 主播名取自直播信息
                tvName.setText(bean.getData().name);
                convertFragment.setUserName(bean.getData().name);
                // Playback starts only once the room info has arrived. Until then the loading
                // spinner stays up.
                mLivePlayer.startPlay(bean.getData().getRtmp(), TXLivePlayer.PLAY_TYPE_LIVE_RTMP);
            }
        });
        // The enter-room message goes out right away and does not wait for the info reply.
        LiveSocketManager.sendIntoRoom(roomid);
    }

    @Override
    protected void initListener() {
        findViewById(R.id.iv_float).setOnClickListener(new LivePlayActivity$1(this));
    }

    @Override
    public void initView() {
        mPlayerView = (TXCloudVideoView) findViewById(R.id.video_view);
        ivLoad = (ImageView) findViewById(R.id.iv_load);
        flConvert = (FrameLayout) findViewById(R.id.fl_convert);
        ivHead = (SelectableRoundedImageView) findViewById(R.id.iv_head);
        tvName = (TextView) findViewById(R.id.tv_name);
    }

    @Override
    public void onBackPressed() {
        // onDestroy also calls sendExitRoom, so after a back press the message is sent once here
        // and again when the activity is destroyed.
        LiveSocketManager.sendExitRoom();
        super.onBackPressed();
    }

    @Override
    public void onNetStatus(Bundle status) {
    }

    @Override
    public void onPlayEvent(int event, Bundle param) {
        // Play begin hides the spinner; a network disconnect or play end shows it again; every
        // other event leaves it as it is.
        if (event == TXLiveConstants.PLAY_EVT_PLAY_BEGIN) {
            stopLoadingAnimation();
        } else if (event == TXLiveConstants.PLAY_ERR_NET_DISCONNECT || event == TXLiveConstants.PLAY_EVT_PLAY_END) {
            startLoadingAnimation();
        }
    }

    @Override
    protected boolean isNoTitle() {
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // mLivePlayer is created in initDate, and the check covers a lifecycle call that arrives
        // while it is still null.
        if (mLivePlayer != null) {
            mLivePlayer.resume();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mLivePlayer != null) {
            // Playback pauses on onStop, not onPause, so it keeps running while the screen is only
            // partly covered, and resumes in onResume.
            mLivePlayer.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mLivePlayer != null) {
            mLivePlayer.stopPlay(true);
        }
        mPlayerView.onDestroy();
        LiveSocketManager.sendExitRoom();
    }

    private void startLoadingAnimation() {
        ivLoad.setVisibility(View.VISIBLE);
        // The pivot is half the icon's own width and height, so it spins about its centre. It
        // makes one full turn every 1000 ms and repeats until stopLoadingAnimation clears it.
        RotateAnimation rotate = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(1000);
        rotate.setRepeatCount(Animation.INFINITE);
        ivLoad.startAnimation(rotate);
    }

    private void stopLoadingAnimation() {
        ivLoad.clearAnimation();
        ivLoad.setVisibility(View.GONE);
    }

    /**
     * Reply to the LIVE_INFO request, which extends the base message with a data object describing
     * the room.
     */
    public class LivePushBean extends NetUtils.BaseMsgResonse {
        private DataBean data;

        static {
            fixHelper.fixfunc(new int[]{28889, 28890});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        public DataBean getData() {
            return data;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        /**
         * Details of one room as used in onSuccess: getRtmp gives the playback address,
         * getThumb_imgs the head image, and name the host name shown and passed to the fragment.
         */
        public class DataBean {
            private String id;
            private String rtmp;
            private String thumb_imgs;
            private String name;
            private String verification;

            static {
                fixHelper.fixfunc(new int[]{32489, 32490, 32491, 32492, 32493, 32494, 32495});
                if (Build.VERSION.SDK_INT <= 0) {
                    Exists0.class.toString();
                }
            }

            public String getId() {
                return id;
            }

            public String getRtmp() {
                return rtmp;
            }

            public String getThumb_imgs() {
                return thumb_imgs;
            }

            public String getVerification() {
                return verification;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setThumb_imgs(String thumbImgs) {
                this.thumb_imgs = thumbImgs;
            }

            public void setVerification(String verification) {
                this.verification = verification;
            }
        }
    }
}
