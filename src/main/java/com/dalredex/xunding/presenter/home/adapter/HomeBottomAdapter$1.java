/*
 * Click handler for one special-goods image in HomeBottomAdapter. It opens the item's detail URL
 * with an ACTION_VIEW intent, started from the adapter's activity. It does nothing when the URL is
 * null or empty.
 */
package com.dalredex.xunding.presenter.home.adapter;

import a.does.not.Exists0;

import android.os.Build;
import android.text.TextUtils;
import android.net.Uri;
import android.content.Intent;
import android.view.View;

import com.ali.fixHelper;
import com.dalredex.xunding.presenter.home.bean.HomeNewBean;

class HomeBottomAdapter$1 implements View.OnClickListener {
    final HomeBottomAdapter adapter;
    final HomeNewBean.DataBean.SpecialgoodsBean bean;

    static {
        fixHelper.fixfunc(new int[]{18006, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    HomeBottomAdapter$1(HomeBottomAdapter adapter, HomeNewBean.DataBean.SpecialgoodsBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    public void onClick(View v) {
        // 打开特色商品的详情页
        if (!TextUtils.isEmpty(bean.getDetailurl())) {
            HomeBottomAdapter.access$000(adapter).startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(bean.getDetailurl())));
        }
    }
}
