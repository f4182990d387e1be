/*
 * Fills MyShopSetActivity from the shop-settings reply requested by obtainData. A null or
 * unsuccessful reply, or one without data, only shows a toast and leaves the form empty. Otherwise
 * it copies text into the views, copies the values later sent by submitSave into the activity's
 * fields, loads the avatar, rebuilds the photo list and slot count, and turns the shop's
 * categories into the JSON list that ShopClassify2Activity and submitSave expect.
 */
package com.dalredex.xunding.presenter.shop;

import java.util.List;
import java.util.ArrayList;
import com.google.gson.Gson;
import com.dalredex.xunding.presenter.shop.bean.ShopSetClassifyBean;
import com.dalredex.xunding.utils.Default;
import com.bumptech.glide.Glide;
import android.text.TextUtils;
import android.widget.Toast;
import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.dalredex.xunding.presenter.shop.bean.ShopSetBean;
import com.dalredex.xunding.utils.NetUtils;

class ShopSetResponseListener implements NetUtils.IResponseListener {
    final MyShopSetActivity activity;

    static {
        fixHelper.fixfunc(new int[]{19642, 19643});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ShopSetResponseListener(final MyShopSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object object) {
        // A null reply casts to null and is reported below with the generic error.
        onSuccess((ShopSetBean) object);
    }

    public void onSuccess(ShopSetBean result) {
        if (result == null || result.getCode() != NetUtils.SUCCES_CODE || result.getData() == null) {
            Toast.makeText(activity, result == null ? NetUtils.ERROR_MSG : NetUtils.parseReason(result), Toast.LENGTH_SHORT).show();
            return;
        }
        ShopSetBean.DataBean data = result.getData();
        activity.shopSetBeans = data;
        activity.tvName.setText(data.shop_name);
        activity.tvAddr.setText(data.address);
        activity.tvPhone.setText(data.phone);
        activity.tvAddrDetail.setText(data.address_detail);
        activity.shopStratTime = data.start_time;
        activity.shopEndTime = data.end_time;
        activity.tvTime.setText(data.start_time + "-" + data.end_time);
        activity.tvServiceDetail.setText(data.shop_intro);
        activity.longitude = data.longitude;
        activity.latitude = data.latitude;
        activity.tvLongitude.setText(data.longitude + "," + data.latitude);
        // The server-relative path is kept, so checkNeadUpdateShopImg finds no local file and
        // skips the avatar upload unless a new image is picked.
        activity.shopImg = data.shop_img;
        if (!TextUtils.isEmpty(data.shop_img)) {
            // Default.ip is prefixed only for display; the stored value stays relative.
            Glide.with(activity).load(Default.ip + data.shop_img).into(activity.userCenterPhoto);
        }
        // Cleared first so a repeated reply replaces the list instead of appending to it.
        activity.photoList.clear();
        if (data.shop_pic != null) {
            activity.photoList.addAll(data.shop_pic);
        }
        // Slots follow from the list: 4 server photos leave 6 - 4 = 2.
        activity.remainPhoto = 6 - activity.photoList.size();
        activity.photoAdapter.notifyDataSetChanged();
        List<ShopSetClassifyBean> types = new ArrayList<>();
        List<String> names = new ArrayList<>();
        if (data.getShop_user_type() != null) {
            for (ShopSetBean.DataBean.ShopUserTypeBean type : data.getShop_user_type()) {
                // Each category becomes ShopSetClassifyBean(id, name) so the JSON matches what
                // onActivityResult parses with ShopClassifyTypeToken.
                types.add(new ShopSetClassifyBean(type.getId(), type.getType_name()));
                names.add(type.getType_name());
            }
        }
        // With no categories this gives "[]" and an empty label.
        activity.shopClassifyJsonStr = new Gson().toJson(types);
        activity.tvAssortment.setText(TextUtils.join("、", names));
    }
}
