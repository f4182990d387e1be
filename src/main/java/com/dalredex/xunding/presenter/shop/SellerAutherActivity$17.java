/*
 * Response listener for the city request sent by obtainShowAddressCityCategory. A null body or
 * null data only shows the generic error toast and stops the cascade. Otherwise the list is kept
 * in locationCityBeanList for the region click handler to index by row, and the names are shown
 * through showLocationNames.
 */
package com.dalredex.xunding.presenter.shop;

import android.widget.Toast;
import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.dalredex.xunding.bean.LocationBean;
import com.dalredex.xunding.utils.NetUtils;

class SellerAutherActivity$17 implements NetUtils.IResponseListener {
    final SellerAutherActivity this$0;

    SellerAutherActivity$17(SellerAutherActivity activity) {
        this.this$0 = activity;
    }

    public void onSuccess(LocationBean locationBean) {
        if (locationBean == null || locationBean.getData() == null) {
            Toast.makeText(this$0, NetUtils.ERROR_MSG, Toast.LENGTH_SHORT).show();
            return;
        }
        this$0.locationCityBeanList = locationBean.getData();
        this$0.showLocationNames(locationBean.getData());
    }

    @Override
    public void onSuccess(Object result) {
        // The cast matches the LocationBean class that the city request was posted with.
        onSuccess((LocationBean) result);
    }

    static {
        fixHelper.fixfunc(new int[]{31615, 31616});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }
}
