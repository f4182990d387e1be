/*
 * Fills MyShopActivity from the shop reply, or sends the user to create a shop. It writes each
 * value straight into the view found by id, builds the address from the province, city, district
 * and street fields, and loads the comma-separated images into the four image slots in order.
 */
package com.dalredex.xunding;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import com.bumptech.glide.Glide;
import com.dalredex.xunding.utils.Config;
import com.dalredex.xunding.utils.NetUtils;
import org.json.JSONObject;

import a.does.not.Exists0;

import android.os.Build;
import android.support.annotation.RequiresApi;

import com.ali.fixHelper;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

class MyShopRequestCallback extends RequestCallBack<String> {
    final MyShopActivity activity;

    static {
        fixHelper.fixfunc(new int[]{29831, 29832});
        // never runs: SDK_INT is always positive
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MyShopRequestCallback(MyShopActivity myshopactivity) {
        super();
        activity = myshopactivity;
    }

    @Override
    @RequiresApi(api = 16)
    public void onSuccess(ResponseInfo<String> s) {
        try {
            JSONObject reply = new JSONObject(s.result);
            JSONObject shop = reply.optJSONObject("data");
            // Both a code other than success and a "data" that is missing or not an object count
            // as having no shop.
            if (reply.optInt("code") != NetUtils.SUCCES_CODE || shop == null) {
                // 还没有店铺：去申请开店
                Toast.makeText(activity, reply.optString("msg"), Toast.LENGTH_SHORT).show();
                activity.startActivity(new Intent(activity, ShopAddActivity.class));
                // Because this screen finishes, pressing back in ShopAddActivity does not return
                // to an empty shop page.
                activity.finish();
                return;
            }
            ((TextView) activity.findViewById(R.id.title)).setText(shop.optString("title"));
            ((TextView) activity.findViewById(R.id.why)).setText(shop.optString("status"));
            ((TextView) activity.findViewById(R.id.tel)).setText(shop.optString("tel"));
            ((TextView) activity.findViewById(R.id.address)).setText(shop.optString("pname") + shop.optString("cname") + shop.optString("xname") + shop.optString("address"));
            // Image slots are filled in this order, one image path per slot.
            int[] ids = {R.id.iv1, R.id.iv2, R.id.iv3, R.id.iv4};
            // For example, "a.jpg,b.jpg" fills iv1 and iv2 and leaves iv3 and iv4 untouched; an
            // empty field splits to one empty entry and loads nothing.
            String[] images = shop.optString("images").split(",");
            // The loop stops at the first empty entry, so "a.jpg,,c.jpg" fills only iv1; any paths
            // after the fourth are ignored.
            for (int i = 0; i < ids.length && i < images.length && !images[i].isEmpty(); i++) {
                Glide.with(activity).load(Config.ImageURL + images[i]).into((ImageView) activity.findViewById(ids[i]));
            }
        } catch (Exception e) {
            Toast.makeText(activity, NetUtils.ERROR_MSG, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(HttpException e, String s) {
        // A network failure only shows a toast, and the views keep their layout defaults.
        Toast.makeText(activity, NetUtils.ERROR_MSG, Toast.LENGTH_SHORT).show();
    }
}
