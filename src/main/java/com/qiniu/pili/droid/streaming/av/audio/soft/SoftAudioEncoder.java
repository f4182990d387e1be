/*
 * Software AAC encoder. The constructor registers with the muxer as its audio encoder and builds
 * PLAACEncoder parameters from the muxer's AudioEncoderConfig. It wraps them in a SoftEncoder,
 * starts it, and then attaches itself as that encoder's listener. Output comes back through the
 * native a(PLAVFrame, PLBufferInfo) override.
 */
package com.qiniu.pili.droid.streaming.av.audio.soft;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.qiniu.pili.droid.streaming.av.AbstractMediaEncoder;
import com.qiniu.pili.droid.streaming.av.audio.AudioEncoderConfig;
import com.qiniu.pili.droid.streaming.av.common.PLAVFrame;
import com.qiniu.pili.droid.streaming.av.common.PLBufferInfo;
import com.qiniu.pili.droid.streaming.av.encoder.EncoderListener;
import com.qiniu.pili.droid.streaming.av.encoder.PLAACEncoder;
import com.qiniu.pili.droid.streaming.av.encoder.SoftEncoder;
import com.qiniu.pili.droid.streaming.av.muxer.StreamMuxer;

/**
 * General aac encoding
 */
public class SoftAudioEncoder extends AbstractMediaEncoder implements EncoderListener {
    static {
        fixHelper.fixfunc(new int[]{21086, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public SoftAudioEncoder(StreamMuxer muxer) {
        super(muxer);
        muxer.setAudioEncoder(this);

        AudioEncoderConfig aeConfig = muxer.getConfig().getAudioEncoderConfig();
        // Argument order is bitrate, channel count, sample rate, then a fixed 16, which differs
        // from the AudioEncoderConfig constructor's order.
        PLAACEncoder.Parameters parameters = new PLAACEncoder.Parameters(aeConfig.c(),
            aeConfig.a(), aeConfig.b(), 16);
        encoder = new SoftEncoder(parameters);
        encoder.start();
        // The listener is attached only after start(), so this object is not registered to receive
        // callbacks during start itself.
        encoder.setListener(this);
        frameIndex = 0;
    }

    /**
     * Native override that takes a frame together with its PLBufferInfo.
     */
    @Override
    public native void a(PLAVFrame p0, PLBufferInfo p1);
}
