/*
 * Pairs a StreamingProfile.Stream with a fallback URL string and also keeps a class-wide cached
 * URL. The fallback is stored only when no stream is given.
 */
package com.qiniu.pili.droid.streaming.av;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.qiniu.pili.droid.streaming.StreamingProfile;

public class StreamInfo {
    private StreamingProfile.Stream stream;
    /**
     * Static, so one cached value is shared by every instance; the static initializer sets it to
     * null.
     */
    private static String cachedUrl = null;

    private String fallbackUrl;

    static {
        fixHelper.fixfunc(new int[]{22725, 22726});
        __clinit__();
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    static void __clinit__() {
        cachedUrl = null;
    }

    private StreamInfo() {}

    /**
     * When a stream is given, fallbackUrl stays null, so only one of the two sources is ever kept.
     */
    public StreamInfo(StreamingProfile.Stream s, String fallbackUrl) {
        if (s == null) {
            this.fallbackUrl = fallbackUrl;
        }
        stream = s;
    }

    private native String a(StreamingProfile.Stream p0);

    public native String a();
}
