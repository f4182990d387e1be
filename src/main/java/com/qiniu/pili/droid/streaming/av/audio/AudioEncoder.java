/*
 * Abstract base for audio encoders that feed a StreamMuxer. Subclasses implement the two abstract
 * a overloads. The two overloads taking sample data as a ByteBuffer or a byte array are declared
 * native.
 */
package com.qiniu.pili.droid.streaming.av.audio;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.qiniu.pili.droid.streaming.av.muxer.StreamMuxer;

import java.nio.ByteBuffer;

public abstract class AudioEncoder {
    /**
     * Muxer that this encoder feeds, shared with subclasses.
     */
    protected StreamMuxer muxer;

    static {
        fixHelper.fixfunc(new int[]{32814, 32815});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public abstract void a();

    public abstract void a(StreamMuxer muxer);

    public native void a(ByteBuffer p0, int p1, long p2, boolean p3);

    public native void a(byte[] p0, long p1, boolean p2);
}
