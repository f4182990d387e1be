/*
 * PictureSelectManager callback holding one VideoActivity in outer. Its native onSuccess receives
 * a String path, and fixHelper.fixfunc runs in the static block when the class initializes.
 */
package com.dalredex.xunding.presenter.live;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.dalredex.xunding.utils.PictureSelectManager;

class PictureSelectCallback implements PictureSelectManager.ICallback {
    final VideoActivity outer;

    static {
        fixHelper.fixfunc(new int[]{15402, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    PictureSelectCallback(VideoActivity activity) {
        outer = activity;
    }

    @Override

    public native void onSuccess(String path);
}
