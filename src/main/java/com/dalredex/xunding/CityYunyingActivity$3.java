/*
 * Receives the reply to the sub-region lookup that starts when a city row is tapped. It keeps the
 * tapped row's index from construction and records on that row whether the server returned any
 * child regions. It then lets the activity return the city through isHave. A failed request
 * restores the content view, closes the loading dialog and shows the error toast, and the activity
 * stays open.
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

class CityYunyingActivity$3 extends RequestCallBack<String> {
    final CityYunyingActivity this$0;
    final int val$position;

    // Binds the native method bodies of this class.
    static {
        fixHelper.fixfunc(new int[]{16137, 16138});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    CityYunyingActivity$3(CityYunyingActivity outer, int position) {
        super();
        this.this$0 = outer;
        val$position = position;
    }

    @Override
    public void onFailure(HttpException error, String msg) {
        NetUtils.showContent();
        LoadingDialog.cancelDialogForLoading();
        Toast.makeText(this$0,NetUtils.ERROR_MSG,Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
        // Closes the dialog raised in onItemClick before isHave may finish the activity.
        LoadingDialog.cancelDialogForLoading();
        LocationBean request=new Gson().fromJson(responseInfo.result,LocationBean.class);
        // With a data list, ishave becomes true only for a non-empty child list: three counties
        // gives true, zero gives false. A null data list leaves the activity open.
        if(request.getData()!=null){
            ((LocationBean.DataBean)CityYunyingActivity.access$000(this$0).get(val$position)).setIshave(request.getData().size()>0);
            this$0.isHave(val$position);
        }
    }
}
