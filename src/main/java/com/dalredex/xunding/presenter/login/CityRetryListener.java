/*
 * Handles the second and last attempt at loading cities. If the result is null or its data is
 * null, it closes the loading dialog and shows NetUtils.ERROR_MSG in a toast without retrying
 * again. Otherwise it fills the activity's list in the same way as CityDataListener.
 */
package com.dalredex.xunding.presenter.login;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.dalredex.xunding.bean.LocationBean;
import com.dalredex.xunding.utils.NetUtils;
import android.widget.Toast;
import com.dalredex.xunding.R;
import com.dalredex.xunding.utils.LoadingDialog;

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


    @Override
    public void onSuccess(LocationBean result) {
        // This is the end of the retry chain. It issues no further request, so the user must
        // reopen the page to try again.
        if(result==null||result.getData()==null){
            // The dialog opened by CityActivity.obtainData must be closed on this path too, or it
            // would stay on screen.
            LoadingDialog.cancelDialogForLoading();
            Toast.makeText(activity,NetUtils.ERROR_MSG,Toast.LENGTH_SHORT).show();
            return;
        }
        LoadingDialog.cancelDialogForLoading();
        // Replaces the contents in place, because the adapter holds this same list object.
        activity.lists.clear();
        activity.lists.addAll(result.getData());
        activity.adapter.notifyDataSetChanged();
        // An empty but valid list shows the region-empty notice and not the network error.
        if(activity.lists.size()==0){
            LoadingDialog.showEmpty(activity,activity.getString(R.string.region_empty));
        }
    }
}
