/*
 * Handles a click on the back control by finishing CityYunyingActivity. No setResult runs on this
 * path, so unless one ran earlier the caller receives the default cancelled result.
 */
package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

class CityYunyingActivity$1 implements View.OnClickListener {
    final CityYunyingActivity this$0;

    // Binds the native method bodies of this class.
    static {
        fixHelper.fixfunc(new int[]{16178, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    CityYunyingActivity$1(CityYunyingActivity outer) {
        this.this$0 = outer;
    }

    @Override
    public void onClick(View view) {
        this$0.finish();
    }
}
