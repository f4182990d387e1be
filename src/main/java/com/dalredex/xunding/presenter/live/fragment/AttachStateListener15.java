/*
 * Receives attach and detach events for a View and keeps the owning LiveConvertFragment for them.
 * Both callbacks are native, so the only Java logic is storing that reference in the constructor.
 */
package com.dalredex.xunding.presenter.live.fragment;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

class AttachStateListener15 implements View.OnAttachStateChangeListener {
    final LiveConvertFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{15004, 15005});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    AttachStateListener15(LiveConvertFragment liveConvertFragment) {
        this.fragment = liveConvertFragment;
    }

    @Override
    public native void onViewAttachedToWindow(View v);

    @Override
    public native void onViewDetachedFromWindow(View v);
}
