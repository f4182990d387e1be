/*
 * Hardware AAC encoder built on a MediaCodecEncoder. The constructor registers itself with the
 * muxer as the audio encoder, then builds an AAC MediaFormat from the muxer's AudioEncoderConfig.
 * It creates the codec with that format and starts it right away, so the object is ready to encode
 * once the constructor returns.
 */
package com.qiniu.pili.droid.streaming.av.audio;

import a.does.not.Exists0;

import android.annotation.TargetApi;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.os.Build;

import com.qiniu.pili.droid.streaming.av.AbstractMediaEncoder;
import com.qiniu.pili.droid.streaming.av.encoder.MediaCodecEncoder;
import com.qiniu.pili.droid.streaming.av.muxer.StreamMuxer;

@TargetApi(16)
public class HardAudioEncoder extends AbstractMediaEncoder {
    public HardAudioEncoder(StreamMuxer muxer) {
        super(muxer);
        // Registers with the muxer before the codec exists, so the muxer holds this object while
        // it is still being set up.
        muxer.setAudioEncoder(this);

        AudioEncoderConfig aeConfig = muxer.getConfig().getAudioEncoderConfig();
        // The channel mask from d() is passed where createAudioFormat takes a channel count, but
        // KEY_CHANNEL_COUNT is set again below from a(), which replaces it.
        MediaFormat format = MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_AAC,
            aeConfig.b(), aeConfig.d());
        format.setInteger(MediaFormat.KEY_AAC_PROFILE, MediaCodecInfo.CodecProfileLevel.AACObjectLC);
        format.setInteger(MediaFormat.KEY_SAMPLE_RATE, aeConfig.b());
        format.setInteger(MediaFormat.KEY_CHANNEL_COUNT, aeConfig.a());
        format.setInteger(MediaFormat.KEY_BIT_RATE, aeConfig.c());
        // Caps the size of each input buffer the codec accepts at 16384 bytes.
        format.setInteger(MediaFormat.KEY_MAX_INPUT_SIZE, 16384);
        encoder = new MediaCodecEncoder(format, MediaFormat.MIMETYPE_AUDIO_AAC, false);
        // Must follow the assignment above, since c() reads the encoder field.
        c().start();
        frameIndex = 0;
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }
}
