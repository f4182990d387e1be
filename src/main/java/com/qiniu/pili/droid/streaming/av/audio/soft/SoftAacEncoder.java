/*
 * Software AAC audio encoder that keeps a SoftAudioEncoder, a ByteBuffer and a PLAACEncoder. It
 * fills the AudioEncoder contract with native overrides that take ByteBuffer or byte array input.
 */
package com.qiniu.pili.droid.streaming.av.audio.soft;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.qiniu.pili.droid.streaming.av.audio.AudioEncoder;
import com.qiniu.pili.droid.streaming.av.encoder.PLAACEncoder;
import com.qiniu.pili.droid.streaming.av.muxer.StreamMuxer;

import java.nio.ByteBuffer;

public class SoftAacEncoder extends AudioEncoder {
    /**
     * Volatile, so assigning the encoder on one thread is seen by others.
     */
    private volatile SoftAudioEncoder encoder;
    private ByteBuffer buffer;
    /**
     * Starts as null until it is assigned.
     */
    private PLAACEncoder aacEncoder = null;

    static {
        fixHelper.fixfunc(new int[]{20561, 20562, 20563, 20564});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    public native void a();

    @Override
    public native void a(StreamMuxer p0);

    @Override
    public native void a(ByteBuffer p0, int p1, long p2, boolean p3);

    @Override
    public native void a(byte[] p0, long p1, boolean p2);
}
