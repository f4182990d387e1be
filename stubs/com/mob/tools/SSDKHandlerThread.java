// Stand-in for MobTools' handler thread base (not served): the statistics thread overrides its start,
// stop and message steps.
package com.mob.tools;

import android.os.Message;

public abstract class SSDKHandlerThread {

    protected abstract void onStart(Message msg);

    protected abstract void onStop(Message msg);

    protected abstract void onMessage(Message msg);
}
