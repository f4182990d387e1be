/*
 * Callback for the address-list fetch. It parses the body with Gson, empties the activity's list,
 * refills it from data when code equals SUCCES_CODE, then notifies the adapter, so a non-success
 * reply shows an empty list. A network failure only toasts and leaves the current rows in place.
 */
package com.dalredex.xunding.presenter.my;

import a.does.not.Exists0;

import android.os.Build;
import android.widget.Toast;
import com.dalredex.xunding.bean.AddressBean;
import com.dalredex.xunding.utils.NetUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import java.util.ArrayList;

import com.ali.fixHelper;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

class AddressListActivity$5 extends RequestCallBack<String> {

    final AddressListActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{30756, 30757});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    AddressListActivity$5(AddressListActivity this$0) {

        this.this$0 = this$0;
    }

    @Override
    public void onFailure(HttpException error, String msg) {
        Toast.makeText(this$0, NetUtils.ERROR_MSG, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
        // If the body is not valid JSON, Gson throws here, before the list or the adapter is
        // touched.
        JsonObject obj = new Gson().fromJson(responseInfo.result, JsonObject.class);
        ArrayList<AddressBean> list = AddressListActivity.access$000(this$0);
        list.clear();
        // The reply must carry code, since get returns null when it is absent. data is read
        // through a TypeToken so Gson builds AddressBean elements rather than generic maps.
        if (obj.get("code").getAsInt() == NetUtils.SUCCES_CODE && obj.has("data")) {
            list.addAll((ArrayList<AddressBean>) new Gson().fromJson(obj.get("data"), new TypeToken<ArrayList<AddressBean>>() {
            }.getType()));
        }
        AddressListActivity.access$100(this$0).notifyDataSetChanged();
    }

}
