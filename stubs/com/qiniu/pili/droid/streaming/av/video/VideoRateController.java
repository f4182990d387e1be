// Stand-in for the Qiniu streaming SDK's video rate controller (absent): one per process, holding the
// interval between video frames in milliseconds that each encoder sets from the stream's fps.
package com.qiniu.pili.droid.streaming.av.video;

public final class VideoRateController {

    private static final VideoRateController INSTANCE = new VideoRateController();
    private volatile int frameInterval;

    public static VideoRateController getInstance() {
        return INSTANCE;
    }

    public void setFrameInterval(int millis) {
        frameInterval = millis;
    }

    public int getFrameInterval() {
        return frameInterval;
    }
}
