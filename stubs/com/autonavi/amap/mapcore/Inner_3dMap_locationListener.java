// Stand-in for the AMap map SDK's inner location listener (map SDK not served): receives the fixes
// LocationListenerAdapter converts.
package com.autonavi.amap.mapcore;

public interface Inner_3dMap_locationListener {

    void onLocationChanged(Inner_3dMap_location location);
}
