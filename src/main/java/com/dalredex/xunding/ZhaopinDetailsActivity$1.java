/*
 * Back button listener: initViews attaches it to the back layout, and a click closes the job
 * details screen by calling finish on the outer activity that the constructor stored.
 */
package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

class ZhaopinDetailsActivity$1 implements View.OnClickListener {
    final   ZhaopinDetailsActivity this$0;

    // Binds the native method bodies of this class.
    static {
        fixHelper.fixfunc(new int[]{22953, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ZhaopinDetailsActivity$1( ZhaopinDetailsActivity outer) {
        this.this$0 = outer;
    }

    @Override
    public  void onClick(View v) {
        this$0.finish();
    }
}
