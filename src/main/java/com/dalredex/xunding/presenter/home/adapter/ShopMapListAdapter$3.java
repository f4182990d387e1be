/*
 * Click handler for a shop row's photo. Like the card handler, it opens the shop's URL with
 * ACTION_VIEW from the adapter's activity, and does nothing for a null or empty URL. It reaches
 * the context through its own accessor, access$200.
 */
package com.dalredex.xunding.presenter.home.adapter;

import a.does.not.Exists0;

import android.os.Build;
import android.text.TextUtils;
import android.net.Uri;
import android.content.Intent;
import android.view.View;

import com.ali.fixHelper;
import com.dalredex.xunding.presenter.home.bean.MapShopListBean;

class ShopMapListAdapter$3 implements View.OnClickListener {
    final ShopMapListAdapter adapter;
    /**
     * Captured per bind, so the photo opens the shop that row showed when the listener was
     * attached.
     */
    final MapShopListBean.DataBean dataBean;

    static {
        fixHelper.fixfunc(new int[]{28911, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ShopMapListAdapter$3(ShopMapListAdapter adapter, MapShopListBean.DataBean dataBean) {
        this.adapter = adapter;
        this.dataBean = dataBean;
    }

    public void onClick(View v) {
        // 点图片同样打开店铺页
        if (!TextUtils.isEmpty(dataBean.getUrl())) {
            ShopMapListAdapter.access$200(adapter).startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(dataBean.getUrl())));
        }
    }
}
