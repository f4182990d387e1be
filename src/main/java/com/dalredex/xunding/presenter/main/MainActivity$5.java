/*
 * Layout listener that keeps the news dialog's background image at a 3:4 width-to-height shape
 * whenever the dialog content lays out.
 */
package com.dalredex.xunding.presenter.main;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;
import android.widget.ImageView;

import com.ali.fixHelper;

class MainActivity$5 implements View.OnLayoutChangeListener {
    final ImageView val$ivBg;

    final MainActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{14101, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MainActivity$5(MainActivity outer, ImageView ivBg) {
        this.this$0 = outer;
        this.val$ivBg = ivBg;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Integer math: width 600 gives height 800. Width 0 gives 0, which is skipped until the
        // image has been measured.
        int height = val$ivBg.getWidth() * 4 / 3;
        // The equality test ends the cycle: requestLayout causes another layout change, and once
        // the height already matches nothing more is requested.
        if (height > 0 && val$ivBg.getLayoutParams().height != height) {
            val$ivBg.getLayoutParams().height = height;
            val$ivBg.requestLayout();
        }
    }
}
