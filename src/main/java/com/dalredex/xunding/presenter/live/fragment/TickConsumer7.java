/*
 * Consumer holding the fragment, with both accept methods native. With the raw Consumer type,
 * emitted items arrive through accept(Object); accept(Long) is only an overload and is not what
 * the stream invokes on its own.
 */
package com.dalredex.xunding.presenter.live.fragment;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

class TickConsumer7 implements Consumer {
    final LiveConvertFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{28921, 28922});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    TickConsumer7(LiveConvertFragment liveConvertFragment) {
        this.fragment = liveConvertFragment;
    }

    public native void accept(@NonNull Long tick) throws Exception;

    @Override
    public native void accept(@NonNull Object obj) throws Exception;
}
