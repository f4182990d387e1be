// Stand-in for the AMap location engine's Wi-Fi locator (absent beside com.aldador): NetLocation makes one
// over the WifiManager and tells it whether a result is already held.
package com.aldador;

import android.content.Context;
import android.net.wifi.WifiManager;

final class WifiLocator {

    private final Context context;
    private final WifiManager wifiManager;
    private boolean hasResult;

    WifiLocator(Context context, WifiManager wifiManager) {
        this.context = context;
        this.wifiManager = wifiManager;
    }

    void setHasResult(boolean hasResult) {
        this.hasResult = hasResult;
    }
}
