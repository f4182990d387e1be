package com.dalredex.xunding.presenter.home.adapter;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.dalredex.xunding.presenter.home.bean.MapShopListBean;

/**
 * Third click listener for a shop row.
 */
class ShopMapListAdapter$3 implements View.OnClickListener {
    final ShopMapListAdapter adapter;
    final MapShopListBean.DataBean dataBean;

    static {
        // Registers the id for this listener's native onClick.
        fixHelper.fixfunc(new int[]{28911, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * The data is fixed at bind time and does not follow later list changes.
     */
    ShopMapListAdapter$3(ShopMapListAdapter adapter, MapShopListBean.DataBean dataBean) {
        this.adapter = adapter;
        this.dataBean = dataBean;
    }

    public native void onClick(View v);
}
