/*
 * Click handler for a shop card in ShopMapListAdapter. It opens the shop's URL with an ACTION_VIEW
 * intent, started from the adapter's activity. It skips the tap when the URL is null or empty.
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

class ShopMapListAdapter$1 implements View.OnClickListener {
    final ShopMapListAdapter adapter;
    /**
     * The shop bound when the listener was created; it stays fixed even if the row is later
     * recycled.
     */
    final MapShopListBean.DataBean dataBean;

    static {
        fixHelper.fixfunc(new int[]{29026, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ShopMapListAdapter$1(ShopMapListAdapter adapter, MapShopListBean.DataBean dataBean) {
        this.adapter = adapter;
        this.dataBean = dataBean;
    }

    public void onClick(View v) {
        // 打开店铺页
        if (!TextUtils.isEmpty(dataBean.getUrl())) {
            ShopMapListAdapter.access$000(adapter).startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(dataBean.getUrl())));
        }
    }
}
