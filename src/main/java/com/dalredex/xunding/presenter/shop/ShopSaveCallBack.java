/*
 * Handles the reply to the avatar upload started by MyShopSetActivity.updateShopImg. A network
 * failure, or a reply that cannot be parsed, fails or has no data, hides the loading view, shows a
 * toast and stops the save chain. On success it swaps the local shopImg path for the first
 * returned URL, keeps the first thumbnail URL, and calls submit again; shopImg is then no local
 * file, so submit moves on to the final form post.
 */
package com.dalredex.xunding.presenter.shop;

import com.google.gson.Gson;
import com.dalredex.xunding.presenter.shop.bean.UpImageBean;
import com.dalredex.xunding.utils.NetUtils;
import android.widget.Toast;
import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

class ShopSaveCallBack extends RequestCallBack<String> {
    final MyShopSetActivity activity;

    static {
        fixHelper.fixfunc(new int[]{19620, 19621});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ShopSaveCallBack(MyShopSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(HttpException error, String msg) {
        activity.hintLoaddingView();
        Toast.makeText(activity, NetUtils.ERROR_MSG, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
        activity.hintLoaddingView();
        UpImageBean bean = null;
        // A malformed body is swallowed and leaves bean null, which the check below reports with
        // the generic error.
        try {
            bean = new Gson().fromJson(responseInfo.result, UpImageBean.class);
        } catch (Exception e) {
        }
        if (bean == null || bean.getCode() != NetUtils.SUCCES_CODE || bean.getData() == null) {
            Toast.makeText(activity, bean == null ? NetUtils.ERROR_MSG : NetUtils.parseReason(bean), Toast.LENGTH_SHORT).show();
            return;
        }
        // Only index 0 is read because updateShopImg sends a single file as img0.
        activity.shopImg = bean.getData().getUrl().get(0);
        activity.thumShopImg = bean.getData().getThumburl().get(0);
        activity.submit();
    }
}
