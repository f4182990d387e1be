/*
 * RxJava Consumer bound to a GiftFragment, with native accept methods for a Long and for any
 * Object; the Object overload is the one that satisfies the raw Consumer interface.
 */
package com.dalredex.xunding.presenter.live.fragment;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

class GiftFragment$3 implements Consumer {
    static {
        fixHelper.fixfunc(new int[]{18809, 18810});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }
    final /* synthetic */ GiftFragment this$0;

    GiftFragment$3(GiftFragment fragment) {
        this.this$0 = fragment;
    }

    public native void accept(@NonNull Long value) throws Exception;

    @Override
    public native void accept(@NonNull Object value) throws Exception;
}
