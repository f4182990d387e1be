// Stand-in for Tencent LiteAV (com.tencent.rtmp, not served): pusher settings (a device part).
package com.tencent.rtmp;

public class TXLivePushConfig {
}
