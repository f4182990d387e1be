/*
 * Click listener tied to the owning MainActivity. Its onClick is declared native, so no Java body
 * shows the click's effect.
 */
package com.dalredex.xunding.presenter.main;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

class MainActivity$2 implements View.OnClickListener {
    final MainActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{14152, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MainActivity$2(MainActivity outer) {
        this.this$0 = outer;
    }

    @Override
    public native void onClick(View view);
}
