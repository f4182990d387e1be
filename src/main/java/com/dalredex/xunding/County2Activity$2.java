/*
 * Handles the reply to the sub-region request that County2Activity sends in onStart. A failure
 * restores the content view, closes any loading dialog and shows the shared error toast. A success
 * parses the body with LocationBean.fromJson. A null result goes through onFailure, so the user
 * sees the same error. Otherwise a present data list becomes the activity's rows, and an empty one
 * also shows the region_empty text through LoadingDialog.showEmpty.
 */
package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import android.widget.Toast;
import com.dalredex.xunding.R;
import com.dalredex.xunding.bean.LocationBean;
import com.dalredex.xunding.utils.LoadingDialog;
import com.dalredex.xunding.utils.NetUtils;

class County2Activity$2 extends RequestCallBack<String> {
    final County2Activity this$0;

    // Binds the native method bodies of this class.
    static {
        fixHelper.fixfunc(new int[]{31848, 31849});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    County2Activity$2(County2Activity outer) {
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
        NetUtils.showContent();
        LocationBean request=LocationBean.fromJson(responseInfo.result);
        if(request==null){
            // Passing null as the error is possible because onFailure never reads that argument.
            onFailure(null,NetUtils.ERROR_MSG);
            return;
        }
        if(request.getData()!=null){
            // Field and adapter are given the same list, so onItemClick indexes the rows on
            // screen. A null data list leaves the previous rows in place.
            County2Activity.access$002(this$0,request.getData());
            County2Activity.access$100(this$0).changeData(County2Activity.access$000(this$0));
            //没有地区时显示空状态
            if(request.getData().size()==0){
                LoadingDialog.showEmpty(this$0,this$0.getString(R.string.region_empty));
            }
        }
    }
}
