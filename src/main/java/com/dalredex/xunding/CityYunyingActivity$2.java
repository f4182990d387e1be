/*
 * Receives the reply to the city-list request that CityYunyingActivity sends from onStart, and
 * applies it to that activity's list. On failure it restores the content view, closes any loading
 * dialog and shows the shared error toast. On success it parses the body into a LocationBean with
 * Gson and, when the bean carries a data list, makes that list the activity's rows.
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

class CityYunyingActivity$2 extends RequestCallBack<String> {
    final CityYunyingActivity this$0;

    // Binds the native method bodies of this class.
    static {
        fixHelper.fixfunc(new int[]{16150, 16151});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    CityYunyingActivity$2(CityYunyingActivity outer) {
        super();
        this.this$0 = outer;
    }

    @Override
    public void onFailure(HttpException error, String msg) {
        NetUtils.showContent();
        LoadingDialog.cancelDialogForLoading();
        Toast.makeText(this$0,NetUtils.ERROR_MSG,Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
        // Unlike onFailure, this path does not cancel the LoadingDialog; onStart only raised the
        // NetUtils loading state.
        NetUtils.showContent();
        LocationBean request=new Gson().fromJson(responseInfo.result,LocationBean.class);
        if(request.getData()!=null){
            // The activity's field and the adapter both get the parsed list, so later clicks index
            // the rows on screen. A null data list leaves the previous rows in place.
            CityYunyingActivity.access$002(this$0,request.getData());
            CityYunyingActivity.access$100(this$0).changeData(CityYunyingActivity.access$000(this$0));
            //没有地区时显示空状态
            if(request.getData().size()==0){
                LoadingDialog.showEmpty(this$0,this$0.getString(R.string.region_empty));
            }
        }
    }
}
