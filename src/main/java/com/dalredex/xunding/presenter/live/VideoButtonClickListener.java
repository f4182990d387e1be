/*
 * Click listener bound to one VideoActivity through a final field set only in the constructor.
 * onClick is native, and fixHelper.fixfunc runs when the class first initializes.
 */
package com.dalredex.xunding.presenter.live;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

class VideoButtonClickListener implements View.OnClickListener {
    final VideoActivity outer;

    static {
        fixHelper.fixfunc(new int[]{18991, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    VideoButtonClickListener(VideoActivity activity) {
        outer = activity;
    }

    @Override

    public native void onClick(View v);
}
