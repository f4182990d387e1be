// Stand-in for the Qiniu streaming SDK's encoder listener (absent): gets each encoded frame.
package com.qiniu.pili.droid.streaming.av.encoder;

import com.qiniu.pili.droid.streaming.av.common.PLAVFrame;
import com.qiniu.pili.droid.streaming.av.common.PLBufferInfo;

public interface EncoderListener {

    void a(PLAVFrame frame, PLBufferInfo info);
}
