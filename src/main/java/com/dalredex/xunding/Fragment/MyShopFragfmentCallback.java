/*
 * Fills MyShopFragfment's views from the shop-info reply. The reply is a JSON array whose second
 * element wraps a data object. Four of its strings go into title, address, why and tel, and the
 * image field is a semicolon-separated list of paths. Up to four paths are loaded with Glide into
 * iv1 to iv4, each prefixed with Config.ImageURL and center-cropped, unless the host activity is
 * already destroyed. On failure the error is shown in a toast.
 */
package com.dalredex.xunding.Fragment;

import android.os.Build;
import android.support.annotation.RequiresApi;

import com.bumptech.glide.Glide;
import com.dalredex.xunding.utils.Config;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Arrays;

class MyShopFragfmentCallback extends RequestCallBack<String> {
    final MyShopFragfment fragment;

    MyShopFragfmentCallback(MyShopFragfment fragment) {
        this.fragment = fragment;
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
        String result = responseInfo.result;
        System.e("SP:" + result);
        try {
            JSONArray array = new JSONArray(result);
            // Index 1 of the outer array is the wrapper, and its "data" object carries the shop
            // fields.
            JSONObject jo = array.getJSONObject(1);
            JSONObject data = jo.getJSONObject("data");

            // All five getString calls run before any setText, so one missing key throws and
            // leaves every view unchanged.
            String ititle = data.getString("itemname");
            String iaddress = data.getString("address");
            // The why view shows the "ststus" field.
            String iwhy = data.getString("ststus");
            String itel = data.getString("rphone");
            String iimage = data.getString("iimages");

            System.e("Data:" + data);
            System.e("" + ititle);
            MyShopFragfment.titleOf(fragment).setText(ititle);
            MyShopFragfment.addressOf(fragment).setText(iaddress);
            MyShopFragfment.whyOf(fragment).setText(iwhy);
            MyShopFragfment.telOf(fragment).setText(itel);
            // 去掉末尾的分隔符
            String str = iimage.endsWith(";") ? iimage.substring(0, iimage.length() - 1) : iimage;
            System.e("str:" + str);
            // Example: "a.jpg;b.jpg;" becomes "a.jpg;b.jpg" and splits into two paths, filling iv1
            // and iv2. An empty image string gives one empty path, so iv1 loads Config.ImageURL
            // alone.
            String[] split = str.split(";");
            System.e("split:" + Arrays.toString(split));
            System.e("split[0]:" + split[0]);
            // Stops before any Glide call when the activity is destroyed, because Glide.with
            // rejects a destroyed activity.
            if (MyShopFragfment.contextOf(fragment) != null && MyShopFragfment.contextOf(fragment).isDestroyed()) {
                return;
            }
            // The branch is picked by path count: 1 to 4 paths fill that many image views in
            // order. Five or more match no branch, so no image is loaded.
            if (split.length == 1) {
                // Nested scrolling on the keyword layout is turned off in the one-, two- and
                // three-image branches, but the four-image branch leaves it as it is.
                MyShopFragfment.keywordOf(fragment).setNestedScrollingEnabled(false);
                Glide.with(MyShopFragfment.contextOf(fragment)).load(Config.ImageURL + split[0])
                        .centerCrop()
                        .into(MyShopFragfment.iv1Of(fragment));
            } else if (split.length == 2) {
                MyShopFragfment.keywordOf(fragment).setNestedScrollingEnabled(false);
                Glide.with(MyShopFragfment.contextOf(fragment)).load(Config.ImageURL + split[0])
                        .centerCrop()
                        .into(MyShopFragfment.iv1Of(fragment));
                Glide.with(MyShopFragfment.contextOf(fragment)).load(Config.ImageURL + split[1])
                        .centerCrop()
                        .into(MyShopFragfment.iv2Of(fragment));
            } else if (split.length == 3) {
                MyShopFragfment.keywordOf(fragment).setNestedScrollingEnabled(false);
                Glide.with(MyShopFragfment.contextOf(fragment)).load(Config.ImageURL + split[0])
                        .centerCrop()
                        .into(MyShopFragfment.iv1Of(fragment));
                Glide.with(MyShopFragfment.contextOf(fragment)).load(Config.ImageURL + split[1])
                        .centerCrop()
                        .into(MyShopFragfment.iv2Of(fragment));
                Glide.with(MyShopFragfment.contextOf(fragment)).load(Config.ImageURL + split[2])
                        .centerCrop()
                        .into(MyShopFragfment.iv3Of(fragment));
            } else if (split.length == 4) {
                Glide.with(MyShopFragfment.contextOf(fragment)).load(Config.ImageURL + split[0])
                        .centerCrop()
                        .into(MyShopFragfment.iv1Of(fragment));
                Glide.with(MyShopFragfment.contextOf(fragment)).load(Config.ImageURL + split[1])
                        .centerCrop()
                        .into(MyShopFragfment.iv2Of(fragment));
                Glide.with(MyShopFragfment.contextOf(fragment)).load(Config.ImageURL + split[2])
                        .centerCrop()
                        .into(MyShopFragfment.iv3Of(fragment));
                Glide.with(MyShopFragfment.contextOf(fragment)).load(Config.ImageURL + split[3])
                        .centerCrop()
                        .into(MyShopFragfment.iv4Of(fragment));
            }


        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onFailure(HttpException e, String s) {
        // The toast uses the activity stored in the fragment and shows the exception together with
        // the message text.
        System.toast(MyShopFragfment.contextOf(fragment), "E:" + e + "\nS:" + s, false);
    }
}
