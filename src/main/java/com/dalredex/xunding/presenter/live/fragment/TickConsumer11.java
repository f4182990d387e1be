/*
 * RxJava Consumer that keeps its LiveConvertFragment for two native accept methods. Because
 * Consumer is implemented raw, accept(Object) is the one a stream calls; the Long overload is a
 * separate method reached only from a call typed with Long.
 */
package com.dalredex.xunding.presenter.live.fragment;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

class TickConsumer11 implements Consumer {
    final LiveConvertFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{14809, 14810});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    TickConsumer11(LiveConvertFragment liveConvertFragment) {
        this.fragment = liveConvertFragment;
    }

    public native void accept(@NonNull Long tick) throws Exception;

    @Override
    public native void accept(@NonNull Object obj) throws Exception;
}
