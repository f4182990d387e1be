/*
 * Handles the first city-list response for CityActivity. A null result or null data starts one
 * more identical request, handled by CityRetryListener, with the loading dialog left open. Valid
 * data replaces the activity's list contents, refreshes the adapter and shows an empty-region
 * notice when there are no items.
 */
package com.dalredex.xunding.presenter.login;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.dalredex.xunding.bean.LocationBean;
import com.dalredex.xunding.utils.NetUtils;
import com.dalredex.xunding.R;
import com.dalredex.xunding.utils.LoadingDialog;

class CityDataListener implements NetUtils.IResponseListener<LocationBean> {
    CityDataListener(CityActivity activity) {
        this.activity = activity;
    }

    private final CityActivity activity;

    // registers this class's methods with the fix helper
    static {
        fixHelper.fixfunc(new int[]{19755, 19756});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }


    @Override
    public void onSuccess(LocationBean result) {
        // No toast on this first failure. The retry listener decides what the user sees, and the
        // dialog stays up across both requests.
        if(result==null||result.getData()==null){
            //请求失败，再取一次
            NetUtils.obtainCtyData(activity.context,activity.pid,new CityRetryListener(activity));
            return;
        }
        LoadingDialog.cancelDialogForLoading();
        activity.lists.clear();
        // clear then addAll keeps the list instance the adapter was built with.
        activity.lists.addAll(result.getData());
        activity.adapter.notifyDataSetChanged();
        // Data that is non-null but empty is still a success. The list is cleared and the empty
        // notice is shown instead of an error.
        if(activity.lists.size()==0){
            LoadingDialog.showEmpty(activity,activity.getString(R.string.region_empty));
        }
    }
}
