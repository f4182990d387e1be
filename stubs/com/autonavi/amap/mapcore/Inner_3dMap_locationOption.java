// Stand-in for the AMap map SDK's inner location option (map SDK not served): NetLocation makes one.
package com.autonavi.amap.mapcore;

public class Inner_3dMap_locationOption {
}
