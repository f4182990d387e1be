/*
 * Handles the reply to the region-list request that ProvinceActivity sends from onStart. On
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

class ProvinceActivity$2 extends RequestCallBack<String> {
    final ProvinceActivity this$0;

    ProvinceActivity$2(ProvinceActivity this$0) {
        this.this$0 = this$0;
    }

    static {
        fixHelper.fixfunc(new int[]{32940, 32941});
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
            ProvinceActivity.access$002(this$0,request.getData());
            ProvinceActivity.access$100(this$0).changeData(ProvinceActivity.access$000(this$0));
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
