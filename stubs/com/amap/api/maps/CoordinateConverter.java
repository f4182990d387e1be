// Stand-in for the AMap map SDK's coordinate converter (map SDK not served): SystemLocator makes one
// over a context.
package com.amap.api.maps;

import android.content.Context;

public class CoordinateConverter {

    private final Context context;

    public CoordinateConverter(Context context) {
        this.context = context;
    }
}
