/*
 * Handles the region-list reply for Province5Activity. Success parses the body with Gson, stores
 * the list on the activity and refreshes the adapter, showing an empty state for zero entries.
 * Failure clears the loading state and shows a short error toast.
 */
package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import android.widget.Toast;
import com.google.gson.Gson;
import com.dalredex.xunding.R;
import com.dalredex.xunding.bean.LocationBean;
import com.dalredex.xunding.utils.LoadingDialog;
import com.dalredex.xunding.utils.NetUtils;

class Province5RequestCallback extends RequestCallBack<String>{
    final Province5Activity activity;

    static {
        fixHelper.fixfunc(new int[]{24299, 24300});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    Province5RequestCallback(Province5Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
        // Runs first, so the loading state is cleared even when parsing finds no data.
        NetUtils.showContent();
        LocationBean request=new Gson().fromJson(responseInfo.result,LocationBean.class);
        // A null data field keeps the existing list and adapter as they are.
        if(request.getData()!=null){
            // Activity field and adapter must share the list, since onItemClick indexes into the
            // field.
            activity.data=request.getData();
            activity.adapter.changeData(activity.data);
            //没有地区时显示空状态
            if(request.getData().size()==0){
                LoadingDialog.showEmpty(activity,activity.getString(R.string.region_empty));
            }
        }
    }

    @Override
    public void onFailure(HttpException error, String msg) {
        NetUtils.showContent();
        // The loading dialog is cancelled explicitly only on failure.
        LoadingDialog.cancelDialogForLoading();
        Toast.makeText(activity,NetUtils.ERROR_MSG,Toast.LENGTH_SHORT).show();
    }
}
