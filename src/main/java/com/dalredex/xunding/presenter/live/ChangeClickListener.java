/*
 * Click listener tied to one VideoActivity. Its onClick is a native method. fixHelper.fixfunc runs
 * in the static block when the class first initializes, before any instance exists.
 */
package com.dalredex.xunding.presenter.live;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

class ChangeClickListener implements View.OnClickListener {
    final VideoActivity outer;

    static {
        fixHelper.fixfunc(new int[]{15328, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ChangeClickListener(VideoActivity activity) {
        outer = activity;
    }

    @Override

    public native void onClick(View v);
}
