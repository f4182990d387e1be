// Stand-in for the Qiniu streaming SDK's profile (camera/stream devices, not served): the audio
// profile's sample rate and requested bitrate, which AudioEncoderConfig.fromProfile reads, and the
// stream a StreamInfo wraps; VideoManager holds one.
package com.qiniu.pili.droid.streaming;

public class StreamingProfile {

    public static class AudioProfile {
        public int sampleRate;
        public int reqBitrate;

        public AudioProfile(int sampleRate, int reqBitrate) {
            this.sampleRate = sampleRate;
            this.reqBitrate = reqBitrate;
        }
    }

    public static class Stream {
    }
}
