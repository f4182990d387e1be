/*
 * Receives the location fix requested by MainActivity.obtainLaction and passes it to the rest of
 * the app. Coordinates and city go into the static Default fields, the city is saved through
 * SharePrefrenceUtil, and the home page gets the new city through access$300.
 */
package com.dalredex.xunding.presenter.main;

import a.does.not.Exists0;

import android.os.Build;
import com.dalredex.xunding.utils.SharePrefrenceUtil;
import com.dalredex.xunding.utils.Default;

import com.ali.fixHelper;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;

class MainActivity$10 implements AMapLocationListener {
    final MainActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{27114, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MainActivity$10(MainActivity outer) {
        this.this$0 = outer;
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // A null fix or any non-zero error code is dropped silently, and the earlier Default
        // values stay in place.
        if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
            Default.latitude = aMapLocation.getLatitude();
            Default.longitude = aMapLocation.getLongitude();
            Default.cityName = aMapLocation.getCity();
            SharePrefrenceUtil.setUserCity(aMapLocation.getCity());
            MainActivity.access$300(this$0).setCity(aMapLocation.getCity());
        }
    }
}
