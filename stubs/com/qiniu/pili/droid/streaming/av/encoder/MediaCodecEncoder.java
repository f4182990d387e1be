// Stand-in for the Qiniu streaming SDK's MediaCodec encoder (camera/stream devices, not served): creates
// an encoder of the MIME type and configures it with the format.
package com.qiniu.pili.droid.streaming.av.encoder;

import android.media.MediaCodec;
import android.media.MediaFormat;

import java.io.IOException;

public class MediaCodecEncoder extends EncoderCore {

    private final MediaCodec codec;
    private final MediaFormat format;

    public MediaCodecEncoder(MediaFormat format, String mimeType, boolean surfaceInput) {
        this.format = format;
        try {
            codec = MediaCodec.createEncoderByType(mimeType);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        codec.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
    }

    @Override
    public void start() {
        codec.start();
    }

    @Override
    public MediaCodec getMediaCodec() {
        return codec;
    }

    public MediaFormat getFormat() {
        return format;
    }
}
