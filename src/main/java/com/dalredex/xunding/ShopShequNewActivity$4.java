/*
 * Handles each page of a seller's goods list. Both outcomes first stop the list's refresh and
 * load-more indicators. On success it parses the data array into ShopBean objects and clears the
 * shared list when page is 1. It then appends the new items and hands the list to the adapter. A
 * JSONException or a network failure shows the generic error toast.
 */
package com.dalredex.xunding;

import android.widget.Toast;
import com.dalredex.xunding.bean.ShopBean;
import com.dalredex.xunding.utils.NetUtils;
import com.google.gson.Gson;
import org.json.JSONException;
import org.json.JSONObject;
import java.util.Arrays;
import java.util.List;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

class ShopShequNewActivity$4 extends RequestCallBack<String> {
    final ShopShequNewActivity this$0;

    ShopShequNewActivity$4(ShopShequNewActivity outer) {
        this.this$0 = outer;
    }

    static {
        fixHelper.fixfunc(new int[]{29109, 29110});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
        ShopShequNewActivity.access$100(this$0).stopRefresh();
        ShopShequNewActivity.access$100(this$0).stopLoadMore();
        try {
            List<ShopBean> list = Arrays.asList(new Gson().fromJson(new JSONObject(responseInfo.result).optString("data", "[]"), ShopBean[].class));
            // page is read when the reply arrives; page 1 means a start or a refresh, so old rows
            // are dropped before the first page is added.
            if (ShopShequNewActivity.access$000(this$0) == 1) {
                ShopShequNewActivity.access$300(this$0).clear();
            }
            // Example: page 2 with 10 items appends them after the first 10, giving 20 rows, and
            // keeps load-more on.
            ShopShequNewActivity.access$300(this$0).addAll(list);
            ShopShequNewActivity.access$400(this$0).changeData(ShopShequNewActivity.access$300(this$0));
            // 满一页才可再加载
            ShopShequNewActivity.access$100(this$0).setPullLoadEnable(list.size() >= 10);
        } catch (JSONException e) {
            Toast.makeText(ShopShequNewActivity.access$200(this$0), NetUtils.ERROR_MSG, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(HttpException e, String msg) {
        ShopShequNewActivity.access$100(this$0).stopRefresh();
        ShopShequNewActivity.access$100(this$0).stopLoadMore();
        Toast.makeText(ShopShequNewActivity.access$200(this$0), NetUtils.ERROR_MSG, Toast.LENGTH_SHORT).show();
    }
}
