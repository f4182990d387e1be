/*
 * Audio encoder that keeps a MediaCodec reference and a HardAudioEncoder. All its overrides and a
 * private buffer-copying overload are declared native, so the Java side here only holds the state
 * they use.
 */
package com.qiniu.pili.droid.streaming.av.audio;

import a.does.not.Exists0;

import android.annotation.TargetApi;
import android.media.MediaCodec;
import android.os.Build;

import com.ali.fixHelper;
import com.qiniu.pili.droid.streaming.av.muxer.StreamMuxer;

import java.nio.ByteBuffer;

@TargetApi(16)
public class MediaCodecAudioEncoder extends AudioEncoder {
    /**
     * Starts as null, so a codec exists only once it is assigned.
     */
    private MediaCodec codec = null;
    /**
     * Volatile, so a new HardAudioEncoder assigned on one thread is seen by others.
     */
    private volatile HardAudioEncoder encoder;

    static {
        fixHelper.fixfunc(new int[]{32918, 32919, 32920, 32921, 32922});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Private overload taking a ByteBuffer with its length and also a byte array, a timestamp and
     * a flag.
     */
    private native void a(ByteBuffer p0, int p1, byte[] p2, long p3, boolean p4);

    @Override
    public native void a();

    @Override
    public native void a(StreamMuxer p0);

    @Override
    public native void a(ByteBuffer p0, int p1, long p2, boolean p3);

    @Override
    public native void a(byte[] p0, long p1, boolean p2);
}
