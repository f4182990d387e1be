// Stand-in for the Qiniu streaming SDK's software encoder (absent): runs a PLAACEncoder made from the parameters.
package com.qiniu.pili.droid.streaming.av.encoder;

public class SoftEncoder extends EncoderCore {

    private final PLAACEncoder aacEncoder;

    public SoftEncoder(PLAACEncoder.Parameters parameters) {
        aacEncoder = new PLAACEncoder(parameters);
    }

    @Override
    public void start() {
        aacEncoder.open();
    }

    @Override
    public PLAACEncoder getAACEncoder() {
        return aacEncoder;
    }
}
