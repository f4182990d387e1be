package com.dalredex.xunding.presenter.main;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;

/**
 * AMap location callback bound to this activity. Every fix is delivered through onLocationChanged.
 */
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
    public native void onLocationChanged(AMapLocation aMapLocation);
}
