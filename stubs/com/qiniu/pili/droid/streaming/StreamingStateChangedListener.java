// Stand-in for the Qiniu PLDroid streaming SDK's state listener (not served).
package com.qiniu.pili.droid.streaming;

public interface StreamingStateChangedListener {
    void onStateChanged(StreamingState state, Object extra);
}
