/*
 * Timer task that exitBy2Click schedules 2000 ms after a first back press. It runs on the Timer's
 * own thread, so it only posts MainActivity$9$1 to the UI thread, where the hint view may be
 * changed.
 */
package com.dalredex.xunding.presenter.main;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import java.util.TimerTask;

class MainActivity$9 extends TimerTask {
    final MainActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{14265, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MainActivity$9(MainActivity outer) {
        this.this$0 = outer;
    }

    @Override
    public void run() {
        this$0.runOnUiThread(new MainActivity$9$1(this));
    }
}
