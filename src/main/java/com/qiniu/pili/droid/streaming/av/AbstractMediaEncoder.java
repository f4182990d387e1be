/*
 * Base for encoders that act as a StreamMuxer sink. The constructor keeps the muxer and sets the
 * shared VideoRateController frame interval from the muxer config's frame rate. Each subclass then
 * assigns the encoder field and starts it. c() and d() read that encoder, so they must not be
 * called before a subclass has set it.
 */
package com.qiniu.pili.droid.streaming.av;

import a.does.not.Exists0;

import android.media.MediaCodec;
import android.os.Build;

import com.ali.fixHelper;
import com.qiniu.pili.droid.streaming.av.common.PLAVFrame;
import com.qiniu.pili.droid.streaming.av.encoder.EncoderCore;
import com.qiniu.pili.droid.streaming.av.encoder.PLAACEncoder;
import com.qiniu.pili.droid.streaming.av.muxer.StreamMuxer;
import com.qiniu.pili.droid.streaming.av.video.VideoFrameSource;
import com.qiniu.pili.droid.streaming.av.video.VideoRateController;

/**
 * Holds the muxer, the encoder core and a frame counter, which subclasses fill in after calling
 * this constructor.
 */
public abstract class AbstractMediaEncoder implements StreamMuxer.StreamSink {
    protected StreamMuxer muxer;
    protected EncoderCore encoder;
    /**
     * Each subclass constructor shown here resets this counter to 0.
     */
    protected int frameIndex;

    /**
     * Volatile, so a stop flag written on one thread is seen by threads that read it.
     */
    protected volatile boolean stopped = false;

    static {
        fixHelper.fixfunc(new int[]{23158, 23159, 23160, 23161, 23162, 23163, 23164, 23165, 23166});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public AbstractMediaEncoder(StreamMuxer muxer) {
        this.muxer = muxer;

        // Interval in milliseconds by integer division: 30 fps gives 1000 / 30 = 33, and 25 fps
        // gives 40.
        int fps = muxer.getConfig().getVideoFps();
        // A zero frame rate skips the division, which would otherwise throw, and leaves the
        // controller's interval unchanged.
        if (fps != 0) {
            VideoRateController.getInstance().setFrameInterval(1000 / fps);
        }
    }

    public native void a();

    public native void a(int p0);

    @Override
    public native void a(PLAVFrame p0, int p1);

    public native void a(PLAVFrame p0, VideoFrameSource.FrameCallback p1, boolean p2);

    public native void a(boolean p0);

    public native PLAVFrame b(int p0);

    public native void b();

    /**
     * Reads the encoder field, so it is only usable once a subclass has assigned it.
     */
    public MediaCodec c() {
        return encoder.getMediaCodec();
    }

    public PLAACEncoder d() {
        return encoder.getAACEncoder();
    }
}
