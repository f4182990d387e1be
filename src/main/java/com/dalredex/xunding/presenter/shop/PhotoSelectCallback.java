/*
 * Receives a gallery photo picked through MyShopSetActivity.onAdd: it appends the local path to
 * photoList, uses up one of the six slots and refreshes the grid.
 */
package com.dalredex.xunding.presenter.shop;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.dalredex.xunding.utils.PictureSelectManager;

class PhotoSelectCallback implements PictureSelectManager.ICallback {
    final MyShopSetActivity activity;

    static {
        fixHelper.fixfunc(new int[]{19812, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    PhotoSelectCallback(MyShopSetActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onSuccess(String photoPath) {
        // The path stays local until submit uploads it and swaps it for a URL.
        activity.photoList.add(photoPath);
        activity.remainPhoto--;
        activity.photoAdapter.notifyDataSetChanged();
    }
}
