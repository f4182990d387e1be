/*
 * Handles the life-category response. It turns the "data" field into a list of LifeClassBean,
 * stores it on the activity, and shows each category's name and icon in the eight category slots.
 * onClick later uses the stored list to decide which screen a slot opens.
 */
package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.bumptech.glide.Glide;
import com.dalredex.xunding.bean.LifeClassBean;
import com.dalredex.xunding.utils.Default;
import com.google.gson.Gson;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

class LifeIndexActivity$5 extends RequestCallBack<String> {
    final LifeIndexActivity this$0;

    static {
        // binds the native method bodies of this class
        fixHelper.fixfunc(new int[]{24827, 24828});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    LifeIndexActivity$5(LifeIndexActivity pActivity) {
        this.this$0 = pActivity;
    }

    @Override
    public void onSuccess(ResponseInfo<String> stringResponseInfo) {
        try {
            // When "data" is absent, the "[]" default yields an empty list. When it is an array,
            // optString returns its JSON text for Gson to parse.
            String data = new JSONObject(stringResponseInfo.result).optString("data", "[]");
            // The list is replaced on every success, so slot i always matches element i of the
            // latest response.
            LifeIndexActivity.access$1402(this$0, new ArrayList<LifeClassBean>(Arrays.asList(new Gson().fromJson(data, LifeClassBean[].class))));
            // The loop runs to the smallest of the list size and the two view-array lengths; with
            // ten categories and eight slots, only the first eight are shown.
            for (int i = 0; i < LifeIndexActivity.access$1400(this$0).size() && i < LifeIndexActivity.access$1500(this$0).length && i < LifeIndexActivity.access$1600(this$0).length; i++) {
                LifeClassBean bean = (LifeClassBean) LifeIndexActivity.access$1400(this$0).get(i);
                LifeIndexActivity.access$1500(this$0)[i].setText(bean.getName());
                // Icon paths are relative and get Default.ip as their prefix. Unlike the rental
                // rows, this load runs even when the icon path is empty.
                Glide.with(LifeIndexActivity.access$1200(this$0)).load(Default.ip + bean.getIcon()).into(LifeIndexActivity.access$1600(this$0)[i]);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(HttpException e, String s) {
    }
}
