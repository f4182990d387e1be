package com.dalredex.xunding.presenter.login;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.dalredex.xunding.bean.LocationBean;
import com.dalredex.xunding.utils.NetUtils;

/**
 * A second LocationBean callback tied to CityActivity, separate from CityDataListener.
 */
class CityRetryListener implements  NetUtils.IResponseListener<LocationBean> {
    CityRetryListener(CityActivity activity) {
        this.activity = activity;
    }

    private final CityActivity activity;

    // registers this class's methods with the fix helper
    static {
        fixHelper.fixfunc(new int[]{19989, 19990});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }


    /**
     * Native; only onSuccess is overridden here.
     */
    @Override
    public native void onSuccess(LocationBean result);
}
