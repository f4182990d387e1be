/*
 * Immutable audio settings: channel count, sample rate and bitrate. fromProfile builds them from a
 * StreamingProfile audio profile. The accessors a, b and c return count, rate and bitrate, and d
 * maps the count to an AudioFormat input channel mask.
 */
package com.qiniu.pili.droid.streaming.av.audio;

import a.does.not.Exists0;

import android.os.Build;
import android.util.Log;

import com.ali.fixHelper;
import com.qiniu.pili.droid.streaming.StreamingProfile;

public class AudioEncoderConfig {
    /**
     * Final fields, so a config never changes after it is built.
     */
    protected final int channelCount;
    protected final int bitrate;
    protected final int sampleRate;

    static {
        fixHelper.fixfunc(new int[]{32942, 32943, 32944, 32945, 32946});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Arguments come as count, sampleRate, bitrate, which is not the field order, so check the
     * order at each call site.
     */
    public AudioEncoderConfig(int count, int sampleRate, int bitrate) {
        this.channelCount = count;
        this.bitrate = bitrate;
        this.sampleRate = sampleRate;
    }

    /**
     * Always yields a single channel whatever the profile holds, and logs the sample rate and
     * requested bitrate first; e.g. a 44100 Hz, 96000 bps profile gives (1, 44100, 96000).
     */
    public static AudioEncoderConfig fromProfile(StreamingProfile.AudioProfile audioProfile) {
        Log.i("AudioEncoderConfig", "sample:" + audioProfile.sampleRate + ", bitrate:" + audioProfile.reqBitrate);
        return new AudioEncoderConfig(1,
            audioProfile.sampleRate, audioProfile.reqBitrate);
    }

    public int a() {
        return channelCount;
    }

    public int b() {
        return sampleRate;
    }

    public int c() {
        return bitrate;
    }

    /**
     * Only a count of exactly 1 gives mono; 2, and any other value, gives stereo.
     */
    public int d() {
        // 声道配置：单声道 CHANNEL_IN_MONO，否则 CHANNEL_IN_STEREO
        return channelCount == 1 ? android.media.AudioFormat.CHANNEL_IN_MONO : android.media.AudioFormat.CHANNEL_IN_STEREO;
    }

    @Override
    public native String toString();
}
