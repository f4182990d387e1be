/*
 * Hyphenate EMCallBack tied to FourthFragment: the SDK reports completion through onSuccess,
 * failure through onError with a code and message, and progress through onProgress. All three are
 * native, and fixfunc gets their ids at class load.
 */
package com.dalredex.xunding.Fragment;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.hyphenate.EMCallBack;

class FourthFragment$5 implements EMCallBack {

    final FourthFragment this$0;

    FourthFragment$5(FourthFragment fourthFragment) {
        this.this$0 = fourthFragment;
    }

    static {
        fixHelper.fixfunc(new int[]{28949, 28950, 28951});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    public native void onSuccess();

    @Override
    public native void onError(int i, String str);
    @Override
    public native void onProgress(int i, String str);

}
