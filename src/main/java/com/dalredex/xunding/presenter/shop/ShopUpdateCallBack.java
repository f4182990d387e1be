/*
 * Handles the reply to the batch gallery upload from MyShopSetActivity.updateFile. A network
 * failure, or a reply that cannot be parsed, fails or has no data, hides the loading view, shows a
 * toast and ends the save. On success each uploaded local path in photoList is replaced in place
 * by its returned URL, thumbnails go to newPhotoThumList, and submit is called again; with no
 * local files left it moves on to the avatar upload or the final post.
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

class ShopUpdateCallBack extends RequestCallBack<String> {
    final MyShopSetActivity activity;

    static {
        fixHelper.fixfunc(new int[]{19502, 19503});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ShopUpdateCallBack(MyShopSetActivity activity) {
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
        // A malformed body is swallowed and leaves bean null, reported below with the generic
        // error.
        try {
            bean = new Gson().fromJson(responseInfo.result, UpImageBean.class);
        } catch (Exception e) {
        }
        if (bean == null || bean.getCode() != NetUtils.SUCCES_CODE || bean.getData() == null) {
            Toast.makeText(activity, bean == null ? NetUtils.ERROR_MSG : NetUtils.parseReason(bean), Toast.LENGTH_SHORT).show();
            return;
        }
        // 上传的本机照片依次换成服务器上的地址
        activity.newPhotoThumList = bean.getData().getThumburl();
        // Pairs newPhotoList[i] with url[i] following the img0, img1 order and stops at the
        // shorter list; local [p1, p2] with URLs [u1, u2] becomes u1 and u2 at the same grid
        // positions.
        for (int i = 0; i < activity.newPhotoList.size() && i < bean.getData().getUrl().size(); i++) {
            // indexOf finds the first entry still holding that local path, so a path picked twice
            // has both copies replaced in turn.
            activity.photoList.set(activity.photoList.indexOf(activity.newPhotoList.get(i)), bean.getData().getUrl().get(i));
        }
        activity.submit();
    }
}
