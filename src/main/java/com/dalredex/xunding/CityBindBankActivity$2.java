/*
 * Callback for the region-list request that CityBindBankActivity posts in onStart. A successful
 * reply is parsed into a LocationBean, and its list becomes the activity's data and is handed to
 * the adapter. A failed reply undoes the loading view, closes the loading dialog and shows a short
 * error toast.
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

class CityBindBankActivity$2 extends RequestCallBack<String> {
    final CityBindBankActivity this$0;
    static {
        fixHelper.fixfunc(new int[]{25509, 25510});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    CityBindBankActivity$2(CityBindBankActivity this$0) {
        this.this$0 = this$0;
    }

    public void onFailure(HttpException e, String s) {
        NetUtils.showContent();
        LoadingDialog.cancelDialogForLoading();
        Toast.makeText(this$0,NetUtils.ERROR_MSG,Toast.LENGTH_SHORT).show();
    }

    public void onSuccess(ResponseInfo<String> responseInfo) {
        NetUtils.showContent();
        LocationBean request=new Gson().fromJson(responseInfo.result,LocationBean.class);
        // Only a non-null list is applied; when data is null, the previous list stays in place.
        if(request.getData()!=null){
            // The field is replaced first and then read back, so the adapter gets the same list
            // object that onItemClick and isHave later index into.
            CityBindBankActivity.access$002(this$0,request.getData());
            CityBindBankActivity.access$100(this$0).changeData(CityBindBankActivity.access$000(this$0));
            //没有地区时显示空状态
            if(request.getData().size()==0){
                LoadingDialog.showEmpty(this$0,this$0.getString(R.string.region_empty));
            }
        }
    }
}
