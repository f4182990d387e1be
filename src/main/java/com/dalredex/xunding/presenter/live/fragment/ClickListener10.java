/*
 * Click listener that keeps one LiveConvertFragment for its native onClick; apart from storing
 * that reference in the constructor, no Java logic runs here.
 */
package com.dalredex.xunding.presenter.live.fragment;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

class ClickListener10 implements View.OnClickListener {

    final LiveConvertFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{14788, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ClickListener10(LiveConvertFragment liveConvertFragment) {
        this.fragment = liveConvertFragment;
    }

    @Override
    public native void onClick(View v);
}
