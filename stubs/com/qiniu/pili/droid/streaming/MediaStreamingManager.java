// Stand-in for the Qiniu PLDroid streaming SDK's streamer (camera, encoder and RTMP push; not served):
// the type the pusher screens hold. No member is called outside bodies left native.
package com.qiniu.pili.droid.streaming;

public class MediaStreamingManager {
}
