// Stand-in for Tencent LiteAV's live pusher (com.tencent.rtmp, not served; camera and encoder):
// startPusher reports the push-begin event to the listener; no picture is captured or sent.
package com.tencent.rtmp;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * Records the URL and posts PUSH_EVT_PUSH_BEGIN on the main looper; unlike LiteAV's pusher it
 * opens no camera, sends nothing and ignores config and beauty settings.
 */
public class TXLivePusher {
    private ITXLivePushListener listener;
    private String pushUrl;
    private boolean frontCamera = true;

    public TXLivePusher(Context context) {
    }

    public void setConfig(TXLivePushConfig config) {
    }

    public void setPushListener(ITXLivePushListener listener) {
        this.listener = listener;
    }

    public void startCameraPreview(TXCloudVideoView view) {
    }

    public void stopCameraPreview(boolean clearLastFrame) {
    }

    public int startPusher(String url) {
        if (url == null || url.isEmpty()) {
            return -1;
        }
        pushUrl = url;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null && pushUrl != null) {
                listener.onPushEvent(TXLiveConstants.PUSH_EVT_PUSH_BEGIN, new Bundle());
            }
        });
        return 0;
    }

    public void stopPusher() {
        pushUrl = null;
    }

    public boolean isPushing() {
        return pushUrl != null;
    }

    public void switchCamera() {
        frontCamera = !frontCamera;
    }

    public boolean isFrontCamera() {
        return frontCamera;
    }

    public boolean setBeautyFilter(int style, int beautyLevel, int whiteningLevel, int ruddyLevel) {
        return true;
    }
}
