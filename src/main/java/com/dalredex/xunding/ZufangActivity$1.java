/*
 * Back-button listener that closes the rental list screen by finishing the ZufangActivity it was
 * created with.
 */
package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

class ZufangActivity$1 implements View.OnClickListener {
    final ZufangActivity outer;

    static {
        // binds the native method bodies of this class
        fixHelper.fixfunc(new int[]{17273, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ZufangActivity$1(ZufangActivity outer) {
        this.outer = outer;
    }

    @Override
	public void onClick(View v) {
	    outer.finish();
	}
}
