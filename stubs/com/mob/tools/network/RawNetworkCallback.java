// Stand-in for MobTools' raw response callback (not served): an upload reports to one.
package com.mob.tools.network;

import java.io.InputStream;

public interface RawNetworkCallback {

    void onResponse(InputStream is) throws Throwable;
}
