/*
 * Back-button listener that closes the rental details screen by finishing the
 * ZufangDetailsActivity it was created with.
 */
package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

class ZufangDetailsActivity$1 implements View.OnClickListener {
    final ZufangDetailsActivity outer;

    static {
        // binds the native method bodies of this class
        fixHelper.fixfunc(new int[]{13545, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ZufangDetailsActivity$1(ZufangDetailsActivity outer) {
        this.outer = outer;
    }

    @Override
	public void onClick(View v) {
	    outer.finish();
	}
}
