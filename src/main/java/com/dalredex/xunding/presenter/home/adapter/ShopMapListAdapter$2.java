/*
 * Click handler for a shop row's phone icon. It starts ACTION_DIAL with a tel: URI built from the
 * shop's phone value, which opens the dialer with the number filled in without placing the call.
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

class ShopMapListAdapter$2 implements View.OnClickListener {
    final ShopMapListAdapter adapter;
    final MapShopListBean.DataBean dataBean;

    static {
        fixHelper.fixfunc(new int[]{28859, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ShopMapListAdapter$2(ShopMapListAdapter adapter, MapShopListBean.DataBean dataBean) {
        this.adapter = adapter;
        this.dataBean = dataBean;
    }

    public void onClick(View v) {
        // 拨打店铺电话
        ShopMapListAdapter.access$100(adapter).startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + dataBean.getShop_phone())));
    }
}
