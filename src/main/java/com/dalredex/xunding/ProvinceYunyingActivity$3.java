/*
 * Handles the reply to the region-list request that ProvinceYunyingActivity sends from onStart. On
 * success it parses the body into a LocationBean with Gson, replaces the activity's list with the
 * returned one and gives it to the adapter. On failure it restores the content view, closes the
 * loading dialog and shows a short error toast, leaving the current list as it is.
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

class ProvinceYunyingActivity$3 extends RequestCallBack<String> {
    final ProvinceYunyingActivity this$0;

    ProvinceYunyingActivity$3(ProvinceYunyingActivity this$0) {
        this.this$0 = this$0;
    }

    static {
        fixHelper.fixfunc(new int[]{13178, 13179});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public void onSuccess(ResponseInfo<String> responseInfo) {
        // Called before parsing, so it runs even when the reply has no data.
        NetUtils.showContent();
        LocationBean request=new Gson().fromJson(responseInfo.result,LocationBean.class);
        if(request.getData()!=null){
            // The field is replaced before changeData so that onItemClick, which indexes this
            // field by position, reads the same list the adapter was just given.
            ProvinceYunyingActivity.access$002(this$0,request.getData());
            ProvinceYunyingActivity.access$100(this$0).changeData(ProvinceYunyingActivity.access$000(this$0));
            //没有地区时显示空状态
            if(request.getData().size()==0){
                // Only reached when data is present but empty; a null data list skips both the
                // update and this message.
                LoadingDialog.showEmpty(this$0,this$0.getString(R.string.region_empty));
            }
        }
    }

    public void onFailure(HttpException error, String msg) {
        NetUtils.showContent();
        LoadingDialog.cancelDialogForLoading();
        Toast.makeText(this$0,NetUtils.ERROR_MSG,Toast.LENGTH_SHORT).show();
    }
}
