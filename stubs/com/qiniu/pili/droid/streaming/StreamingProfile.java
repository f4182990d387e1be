// Stand-in for the Qiniu PLDroid streaming SDK's stream settings (not served): the type VideoManager holds.
package com.qiniu.pili.droid.streaming;

public class StreamingProfile {
}
