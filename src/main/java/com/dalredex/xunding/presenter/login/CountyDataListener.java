package com.dalredex.xunding.presenter.login;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.dalredex.xunding.bean.LocationBean;
import com.dalredex.xunding.utils.NetUtils;

/**
 * Network callback that hands a LocationBean result to its CountyActivity.
 */
class CountyDataListener implements  NetUtils.IResponseListener<LocationBean> {
    private final CountyActivity activity;

    // registers this class's methods with the fix helper
    static {
        fixHelper.fixfunc(new int[]{31417, 31418});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * The activity is stored once and kept for the listener's whole life.
     */
    CountyDataListener(CountyActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onSuccess(LocationBean result);
}
