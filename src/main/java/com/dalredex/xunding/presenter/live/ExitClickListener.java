/*
 * Click listener bound to one VideoActivity through the final outer field. onClick is native, and
 * the static block calls fixHelper.fixfunc when the class initializes.
 */
package com.dalredex.xunding.presenter.live;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

class ExitClickListener implements View.OnClickListener {
    final VideoActivity outer;

    static {
        fixHelper.fixfunc(new int[]{15370, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ExitClickListener(VideoActivity activity) {
        outer = activity;
    }

    @Override

    public native void onClick(View v);
}
