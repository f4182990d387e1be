// Stand-in for the Qiniu streaming SDK's encoded-buffer info (absent): the soft encoder's listener gets one per frame.
package com.qiniu.pili.droid.streaming.av.common;

public class PLBufferInfo {
}
