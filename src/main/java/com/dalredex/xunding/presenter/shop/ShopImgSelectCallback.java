/*
 * Receives the image picked from the avatar dialog: it stores the local path in shopImg so the
 * next submit uploads it, and shows it as a preview in the avatar view.
 */
package com.dalredex.xunding.presenter.shop;

import android.graphics.BitmapFactory;
import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.dalredex.xunding.utils.PictureSelectManager;

class ShopImgSelectCallback implements PictureSelectManager.ICallback {
    final MyShopSetActivity activity;

    static {
        fixHelper.fixfunc(new int[]{19852, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ShopImgSelectCallback(MyShopSetActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onSuccess(String photoPath) {
        activity.shopImg = photoPath;
        activity.userCenterPhoto.setImageBitmap(BitmapFactory.decodeFile(photoPath));
    }
}
