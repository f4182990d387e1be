// Stand-in for Tencent LiteAV (com.tencent.rtmp, not served): the pusher's event listener.
package com.tencent.rtmp;

import android.os.Bundle;

public interface ITXLivePushListener {
    void onPushEvent(int event, Bundle param);

    void onNetStatus(Bundle status);
}
