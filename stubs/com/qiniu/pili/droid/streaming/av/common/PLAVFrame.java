// Stand-in for the Qiniu streaming SDK's audio/video frame (absent): the encoders pass frames along.
package com.qiniu.pili.droid.streaming.av.common;

public class PLAVFrame {
}
