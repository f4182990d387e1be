/*
 * Handles the shop-list reply requested in ShopShequActivity.onStart. It takes the reply's data
 * member as a string, which defaults to an empty array when absent, and Gson turns it into
 * ShopBean objects. It then replaces the activity's list with a new ArrayList of them and hands
 * that list to the adapter. A parse error or a network failure shows the generic error toast
 * instead.
 */
package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import android.widget.Toast;
import com.dalredex.xunding.bean.ShopBean;
import com.dalredex.xunding.utils.NetUtils;
import com.google.gson.Gson;
import org.json.JSONException;
import org.json.JSONObject;
import java.util.ArrayList;
import java.util.Arrays;

class ShopShequActivity$1 extends RequestCallBack<String> {
    final ShopShequActivity this$0;

    ShopShequActivity$1(ShopShequActivity outer) {
        this.this$0 = outer;
    }

    static {
        fixHelper.fixfunc(new int[]{25600, 25601});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
        try {
            String list = new JSONObject(responseInfo.result).optString("data", "[]");
            // Arrays.asList is fixed-size, so it is copied into an ArrayList before it becomes the
            // activity's data.
            ShopShequActivity.access$002(this$0, new ArrayList<ShopBean>(Arrays.asList(new Gson().fromJson(list, ShopBean[].class))));
            ShopShequActivity.access$100(this$0).changeData(ShopShequActivity.access$000(this$0));
        } catch (Exception e) {
            Toast.makeText(ShopShequActivity.access$200(this$0), NetUtils.ERROR_MSG, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(HttpException e, String msg) {
        Toast.makeText(ShopShequActivity.access$200(this$0), NetUtils.ERROR_MSG, Toast.LENGTH_SHORT).show();
    }
}
