/*
 * A second click listener built the same way as FourthFragment$1: it keeps the owning fragment,
 * its onClick is native, and fixHelper.fixfunc receives its ids at class load.
 */
package com.dalredex.xunding.Fragment;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

class FourthFragment$2 implements View.OnClickListener {
    final FourthFragment this$0;

    FourthFragment$2(FourthFragment fourthFragment) {
        this.this$0 = fourthFragment;
    }

    static {
        fixHelper.fixfunc(new int[]{28892, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    public native void onClick(View paramView);

}
