/*
 * Click listener that holds an AddressAdapter and one row position. Its onClick body is native.
 */
package com.dalredex.xunding.Adapter;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

class AddressAdapter$1 implements View.OnClickListener {
    final AddressAdapter outer;
    final int position;

    static {
        // binds the native method bodies of this class
        fixHelper.fixfunc(new int[]{20330, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * The position is fixed at construction, so each listener stays tied to the row it was built
     * for, even after that row view is reused.
     */
    AddressAdapter$1(AddressAdapter outer, int position) {
        this.outer = outer;
        this.position = position;
    }

    @Override
	public native void onClick(View v);
}
