// Stand-in for the Qiniu streaming SDK's video frame source (absent): encoders take its frame callback.
package com.qiniu.pili.droid.streaming.av.video;

public interface VideoFrameSource {

    interface FrameCallback {
    }
}
