/*
 * Positive-button handler of the avatar dialog: it closes the dialog and opens the picture picker,
 * whose ShopImgSelectCallback stores the chosen image as the shop avatar, not as a gallery photo.
 */
package com.dalredex.xunding.presenter.shop;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.dalredex.xunding.view.AlertDialog;

class PhotoDialogClickListener implements View.OnClickListener {
    final MyShopSetActivity activity;
    final AlertDialog alertDialog;

    static {
        fixHelper.fixfunc(new int[]{13406, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    PhotoDialogClickListener(final MyShopSetActivity activity, AlertDialog alertDialog) {
        this.activity = activity;
        this.alertDialog = alertDialog;
    }

    @Override
    public void onClick(View v) {
        alertDialog.dismiss();
        activity.pictureSelectManager.pickPicture(new ShopImgSelectCallback(activity));
    }
}
