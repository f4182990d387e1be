// Stand-in for the Qiniu streaming SDK's stream muxer (camera/stream devices, not served): holds the
// stream's config (video fps, audio encoder config) and the audio encoder feeding it.
package com.qiniu.pili.droid.streaming.av.muxer;

import com.qiniu.pili.droid.streaming.av.audio.AudioEncoderConfig;

public class StreamMuxer {

    /** Something the muxer takes encoded frames from. */
    public interface StreamSink {

        void a(com.qiniu.pili.droid.streaming.av.common.PLAVFrame frame, int index);
    }

    public static class Config {
        private final int videoFps;
        private final AudioEncoderConfig audioEncoderConfig;

        public Config(int videoFps, AudioEncoderConfig audioEncoderConfig) {
            this.videoFps = videoFps;
            this.audioEncoderConfig = audioEncoderConfig;
        }

        public int getVideoFps() {
            return videoFps;
        }

        public AudioEncoderConfig getAudioEncoderConfig() {
            return audioEncoderConfig;
        }
    }

    private final Config config;
    private StreamSink audioEncoder;

    public StreamMuxer(Config config) {
        this.config = config;
    }

    public Config getConfig() {
        return config;
    }

    public void setAudioEncoder(StreamSink encoder) {
        audioEncoder = encoder;
    }

    public StreamSink getAudioEncoder() {
        return audioEncoder;
    }
}
