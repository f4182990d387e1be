/*
 * Spring listener that fades in the popup's item list and slides it up as the rise spring in
 * showPopupWindow goes from 0 to 1.
 */
package com.dalredex.xunding.presenter.main;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.facebook.rebound.SimpleSpringListener;
import com.facebook.rebound.Spring;

class MainActivity$18 extends SimpleSpringListener {
    final View val$vieww;

    final MainActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{27396, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MainActivity$18(MainActivity outer, View view) {
        this.this$0 = outer;
        this.val$vieww = view;
    }


    @Override
    public void onSpringUpdate(Spring spring) {
        float value = (float) spring.getCurrentValue();
        val$vieww.setAlpha(value);
        // The offset is the part of the height not yet revealed. With height 300 and value 0.25,
        // the list sits 225 px low at 25% alpha; at 1 it is in place and opaque.
        val$vieww.setTranslationY((1 - value) * val$vieww.getHeight());
    }
}
