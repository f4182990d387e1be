/*
 * Close icon of the news dialog built by MainActivity.showNewsDialog. It only dismisses the
 * AppCompat AlertDialog that show() returned, held in val$show.
 */
package com.dalredex.xunding.presenter.main;

import a.does.not.Exists0;

import android.os.Build;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.ali.fixHelper;

class MainActivity$7 implements View.OnClickListener {
    final AlertDialog val$show;

    final MainActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{14334, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MainActivity$7(MainActivity outer, AlertDialog show) {
        this.this$0 = outer;
        this.val$show = show;
    }

    @Override
    public void onClick(View view) {
        val$show.dismiss();
    }


}
