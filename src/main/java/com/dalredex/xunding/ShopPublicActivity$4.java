/*
 * Receives the shop-category list that the activity requests in onStart. On success it closes the
 * loading dialog, reads the reply's data array, and builds a name array for the picker and a
 * name-to-id map, both in server order. It then stores both in the activity. A parse failure or a
 * network failure shows the generic error toast instead.
 */
package com.dalredex.xunding;

import android.widget.Toast;
import com.dalredex.xunding.utils.NetUtils;
import org.json.JSONArray;
import org.json.JSONObject;
import java.util.LinkedHashMap;
import java.util.Map;

import a.does.not.Exists0;

import android.app.ProgressDialog;
import android.os.Build;

import com.ali.fixHelper;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

class ShopPublicActivity$4 extends RequestCallBack<String> {
    final ShopPublicActivity this$0;
    final ProgressDialog val$progressDialog;

    ShopPublicActivity$4(ShopPublicActivity outer, ProgressDialog progressDialog) {
        this.this$0 = outer;
        this.val$progressDialog = progressDialog;
    }

    static {
        fixHelper.fixfunc(new int[]{22135, 22136});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
        val$progressDialog.dismiss();
        try {
            JSONArray list = new JSONObject(responseInfo.result).getJSONArray("data");
            String[] items = new String[list.length()];
            Map<String, String> ids = new LinkedHashMap<String, String>();
            for (int i = 0; i < list.length(); i++) {
                items[i] = list.getJSONObject(i).optString("class_name");
                // A LinkedHashMap keeps insertion order; if two entries share a class_name, the
                // later id replaces the earlier one, while the items array still lists the name
                // twice.
                ids.put(items[i], list.getJSONObject(i).optString("id"));
            }
            ShopPublicActivity.access$902(this$0, ids);
            // items is stored last and only when the whole array parsed; while it stays null the
            // picker shows the loading prompt and onStart requests the list again.
            ShopPublicActivity.access$702(this$0, items);
        } catch (Exception e) {
            Toast.makeText(ShopPublicActivity.access$300(this$0), NetUtils.ERROR_MSG, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(HttpException e, String msg) {
        val$progressDialog.dismiss();
        Toast.makeText(ShopPublicActivity.access$300(this$0), NetUtils.ERROR_MSG, Toast.LENGTH_SHORT).show();
    }
}
