/*
 * Spring listener that spins the popup's close icon as the rotate spring in
 * MainActivity.showPopupWindow moves toward 1.
 */
package com.dalredex.xunding.presenter.main;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.facebook.rebound.SimpleSpringListener;
import com.facebook.rebound.Spring;

class MainActivity$17 extends SimpleSpringListener {
    final View val$vieww;

    final MainActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{27282, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MainActivity$17(MainActivity outer, View view) {
        this.this$0 = outer;
        this.val$vieww = view;
    }


    @Override
    public void onSpringUpdate(Spring spring) {
        // Rotation is the spring value times 135 degrees: 0 gives 0°, 0.5 gives 67.5° and 1 gives
        // 135°. Values past 1, if the spring overshoots, turn the icon further.
        val$vieww.setRotation((float) spring.getCurrentValue() * 135);
    }
}
