/*
 * Callback for the child-region request posted when a row is tapped. On success it records on the
 * tapped entry whether any children came back, then calls isHave to navigate. On failure it shows
 * the error toast and nothing is recorded.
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

class City6Activity$2 extends RequestCallBack<String> {
    final City6Activity this$0;
    /**
     * Data index of the tapped row, already reduced by one for the list header in onItemClick.
     */
    final int val$position;
    static {
        fixHelper.fixfunc(new int[]{32986, 32987});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    City6Activity$2(City6Activity this$0, int i) {
        this.this$0 = this$0;
        this.val$position = i;
    }

    public void onFailure(HttpException e, String s) {
        NetUtils.showContent();
        LoadingDialog.cancelDialogForLoading();
        Toast.makeText(this$0,NetUtils.ERROR_MSG,Toast.LENGTH_SHORT).show();
    }

    public void onSuccess(ResponseInfo<String> responseInfo) {
        LoadingDialog.cancelDialogForLoading();
        LocationBean request=new Gson().fromJson(responseInfo.result,LocationBean.class);
        // Only the count matters. For example, 2 children give ishave true and isHave opens the
        // county screen, while 0 gives false and the city is returned as final.
        if(request.getData()!=null){
            ((LocationBean.DataBean)City6Activity.access$000(this$0).get(val$position)).setIshave(request.getData().size()>0);
            this$0.isHave(val$position);
        }
    }
}
