/*
 * Handles the response to County7Activity's region-list request. A parsed reply with data replaces
 * the activity's list and passes it to the adapter, and an empty list also shows an empty-state
 * notice. An unparsable or failed reply shows the generic error toast.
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

class County7Activity$2 extends RequestCallBack<String> {
    final County7Activity this$0;

    static {
        fixHelper.fixfunc(new int[]{13034, 13035});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    County7Activity$2(County7Activity activity) {
        this.this$0 = activity;
    }

    @Override
    public void onSuccess(ResponseInfo<String> result) {
        // Comes first so that every outcome leaves the loading state that onStart entered.
        NetUtils.showContent();
        LocationBean request=LocationBean.fromJson(result.result);
        // An unparsable body goes through onFailure, which reads neither argument, so the null
        // error is never used.
        if(request==null){
            onFailure(null,NetUtils.ERROR_MSG);
            return;
        }
        // Null data leaves the previous list on screen with no message.
        if(request.getData()!=null){
            County7Activity.access$002(this$0,request.getData());
            County7Activity.access$100(this$0).changeData(County7Activity.access$000(this$0));
            //没有地区时显示空状态
            if(request.getData().size()==0){
                LoadingDialog.showEmpty(this$0,this$0.getString(R.string.region_empty));
            }
        }
    }

    @Override
    public void onFailure(HttpException error, String msg) {
        NetUtils.showContent();
        LoadingDialog.cancelDialogForLoading();
        Toast.makeText(this$0,NetUtils.ERROR_MSG,Toast.LENGTH_SHORT).show();
    }
}
