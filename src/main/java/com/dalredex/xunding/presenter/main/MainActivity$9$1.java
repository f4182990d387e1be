/*
 * Ends the double-back exit window on the main thread. It clears the static isExit flag through
 * access$102 and hides the back hint, so the next back press starts over.
 */
package com.dalredex.xunding.presenter.main;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

class MainActivity$9$1 implements Runnable {
    final MainActivity$9 this$1;

    static {
        fixHelper.fixfunc(new int[]{21436, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MainActivity$9$1(MainActivity$9 outer) {
        this.this$1 = outer;
    }

    @Override
    public void run() {
        MainActivity.access$102(false);
        MainActivity.access$200(this$1.this$0).setVisibility(View.GONE);
    }
}
