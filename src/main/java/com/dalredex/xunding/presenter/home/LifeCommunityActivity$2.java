package com.dalredex.xunding.presenter.home;

import a.does.not.Exists0;

import android.os.Build;
import android.widget.Toast;

import com.ali.fixHelper;
import com.dalredex.xunding.presenter.home.bean.MapShopListBean;
import com.dalredex.xunding.utils.NetUtils;

/**
 * Handles the nearby-shop list response for LifeCommunityActivity. The generic onSuccess casts the
 * result to MapShopListBean, so any other type throws. A success code adds markers for the data
 * through the activity's mapDelegate; any other code shows NetUtils.parseReason in a short toast.
 */
class LifeCommunityActivity$2 implements NetUtils.IResponseListener {
    final LifeCommunityActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{30932, 30933});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    LifeCommunityActivity$2(LifeCommunityActivity lifeCommunityActivity) {
        this$0 = lifeCommunityActivity;
    }

    public void onSuccess(MapShopListBean mapShopListBean) {
        if (mapShopListBean.getCode() == NetUtils.SUCCES_CODE) {
            this$0.mapDelegate.addShopMarkers(mapShopListBean.getData());
        } else {
            Toast.makeText(this$0, NetUtils.parseReason(mapShopListBean), Toast.LENGTH_SHORT).show();
        }
    }

    @Override public void onSuccess(Object object) {
        onSuccess((MapShopListBean) object);
    }
}
