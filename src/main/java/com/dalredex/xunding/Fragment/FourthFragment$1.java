/*
 * Click listener holding its FourthFragment in this$0; onClick is native, and the static block
 * passes ids to fixHelper.fixfunc at class load, which is before onClick can first run.
 */
package com.dalredex.xunding.Fragment;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

class FourthFragment$1 implements View.OnClickListener {
    final FourthFragment this$0;

    FourthFragment$1(FourthFragment fourthFragment) {
        this.this$0 = fourthFragment;
    }

    static {
        fixHelper.fixfunc(new int[]{28217, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    public native void onClick(View paramView);


}
