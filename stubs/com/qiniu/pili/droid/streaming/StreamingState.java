// Stand-in for the Qiniu PLDroid streaming SDK's streamer states (not served).
package com.qiniu.pili.droid.streaming;

public enum StreamingState {
    PREPARING, READY, CONNECTING, STREAMING, SHUTDOWN, IOERROR, DISCONNECTED
}
