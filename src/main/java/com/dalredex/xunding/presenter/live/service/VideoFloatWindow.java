/*
 * Floating live-video player built on FloatWindowService. getFloatView inflates the window layout,
 * wires the close and full-screen buttons, and starts a TXLivePlayer on an FLV live stream; the
 * root view also serves as the touch view. Closing stops the service, while full screen opens
 * LivePlayActivity with the service's start intent and then stops the service. Either way
 * onDestroy removes the window and stops the player.
 */
package com.dalredex.xunding.presenter.live.service;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.dalredex.xunding.R;
import com.dalredex.xunding.presenter.live.LivePlayActivity;

/**
 * 实现视频的悬浮窗播放
 */
public class VideoFloatWindow extends FloatWindowService implements View.OnClickListener {

    private TXCloudVideoView mPlayerView;
    private TXLivePlayer mLivePlayer;
    private ImageView ivTouch;
    private ImageView ivFull;
    private ImageView ivDelete;


    private boolean haseRemove = false;

    @Override
    public void onDestroy() {
        // super.onDestroy runs first, so the window is removed before the player is stopped and
        // released.
        super.onDestroy();

        if (mLivePlayer != null) {
            mLivePlayer.stopPlay(true); // true 代表清除最后一帧画面
            mLivePlayer = null;

        }

    }


    @Override
    protected View getFloatView() {
        View floatRootView = LayoutInflater.from(this).inflate(R.layout.layout_live_vedio, null);

        ivDelete = (ImageView) floatRootView.findViewById(R.id.iv_delete);
        ivFull = (ImageView) floatRootView.findViewById(R.id.iv_full);
        mPlayerView = (TXCloudVideoView) floatRootView.findViewById(R.id.video_view);

        ivFull.setOnClickListener(this);
        ivDelete.setOnClickListener(this);

        mLivePlayer = new TXLivePlayer(this);
        //增加view
        mLivePlayer.setPlayerView(mPlayerView);
        mLivePlayer.setRenderMode(TXLiveConstants.RENDER_MODE_ADJUST_RESOLUTION);
        mLivePlayer.setRenderRotation(TXLiveConstants.RENDER_ROTATION_PORTRAIT);
        int playType = TXLivePlayer.PLAY_TYPE_LIVE_FLV;
        mLivePlayer.startPlay("http://live-play.example/live/stream.flv", playType);

        return floatRootView;
    }

    @Override
    protected View getTouchView() {
        // mFloatLayout is already set when initFloat asks for this, because initFloat stores the
        // result of getFloatView before calling getTouchView.
        return mFloatLayout;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_delete) {
            this.stopSelf();
        } else if (v.getId() == R.id.iv_full) {


            // Starting an activity from the application context requires FLAG_ACTIVITY_NEW_TASK,
            // which is set on this intent before startActivity.
            Intent i = new Intent(getApplicationContext(), LivePlayActivity.class);
            i.putExtra("Intent", getIntent());//传入切换参数
            // 并且执行intent的flag
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getApplicationContext().startActivity(i);

            stopSelf();
        }

    }


}
