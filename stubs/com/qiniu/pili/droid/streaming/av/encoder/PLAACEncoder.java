// Stand-in for the Qiniu streaming SDK's native AAC encoder (libfdk, not loadable here): keeps its
// parameters and whether it is open.
package com.qiniu.pili.droid.streaming.av.encoder;

public class PLAACEncoder {

    public static class Parameters {
        public final int bitrate;
        public final int channels;
        public final int sampleRate;
        public final int bitsPerSample;

        public Parameters(int bitrate, int channels, int sampleRate, int bitsPerSample) {
            this.bitrate = bitrate;
            this.channels = channels;
            this.sampleRate = sampleRate;
            this.bitsPerSample = bitsPerSample;
        }
    }

    private final Parameters parameters;
    private boolean open;

    public PLAACEncoder(Parameters parameters) {
        this.parameters = parameters;
    }

    public void open() {
        open = true;
    }

    public boolean isOpen() {
        return open;
    }

    public Parameters getParameters() {
        return parameters;
    }
}
