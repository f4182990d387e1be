// Stand-in for the Qiniu streaming SDK's encoder core (absent): an encoder that starts and reports
// encoded frames to a listener; a hardware one runs on a MediaCodec, a software one on a PLAACEncoder.
package com.qiniu.pili.droid.streaming.av.encoder;

import android.media.MediaCodec;

public abstract class EncoderCore {

    protected EncoderListener listener;

    public abstract void start();

    public void setListener(EncoderListener listener) {
        this.listener = listener;
    }

    public MediaCodec getMediaCodec() {
        return null;
    }

    public PLAACEncoder getAACEncoder() {
        return null;
    }
}
