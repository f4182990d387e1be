/*
 * RxJava Consumer whose accept overloads are both native and share the stored fragment. The raw
 * interface makes accept(Object) the entry point for emitted values, while accept(Long) needs a
 * caller that statically passes a Long.
 */
package com.dalredex.xunding.presenter.live.fragment;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

class TickConsumer8 implements Consumer {

    final LiveConvertFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{28868, 28869});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    TickConsumer8(LiveConvertFragment liveConvertFragment) {
        this.fragment = liveConvertFragment;
    }

    public native void accept(@NonNull Long tick) throws Exception;

    @Override
    public native void accept(@NonNull Object obj) throws Exception;
}
