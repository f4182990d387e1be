// Stand-in for Tencent LiteAV's live player (com.tencent.rtmp, not served; a decoder and renderer):
// startPlay reports the play-begin event to the listener, stopPlay the end; no picture is decoded.
package com.tencent.rtmp;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * Records the URL and posts PLAY_EVT_PLAY_BEGIN on the main looper; unlike LiteAV's player it
 * fetches, decodes and draws nothing, and pause and resume do nothing.
 */
public class TXLivePlayer {
    public static final int PLAY_TYPE_LIVE_RTMP = 0;
    public static final int PLAY_TYPE_LIVE_FLV = 1;

    private ITXLivePlayListener listener;
    private String playUrl;

    public TXLivePlayer(Context context) {
    }

    public void setPlayerView(TXCloudVideoView view) {
    }

    public void setPlayListener(ITXLivePlayListener listener) {
        this.listener = listener;
    }

    public void setRenderMode(int mode) {
    }

    public void setRenderRotation(int rotation) {
    }

    public int startPlay(String url, int type) {
        if (url == null || url.isEmpty()) {
            return -1;
        }
        playUrl = url;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null && playUrl != null) {
                listener.onPlayEvent(TXLiveConstants.PLAY_EVT_PLAY_BEGIN, new Bundle());
            }
        });
        return 0;
    }

    public int stopPlay(boolean clearLastFrame) {
        if (playUrl != null && listener != null) {
            listener.onPlayEvent(TXLiveConstants.PLAY_EVT_PLAY_END, new Bundle());
        }
        playUrl = null;
        return 0;
    }

    public boolean isPlaying() {
        return playUrl != null;
    }

    public void pause() {
    }

    public void resume() {
    }
}
