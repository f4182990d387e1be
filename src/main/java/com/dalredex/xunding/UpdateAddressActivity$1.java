package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

/**
 * Click handler for the address screen; the body is native.
 */
class UpdateAddressActivity$1 implements View.OnClickListener {
    final UpdateAddressActivity this$0;

    // Binds the native method bodies of this class.
    static {
        // Binds the native onClick before the listener is attached.
        fixHelper.fixfunc(new int[]{19468, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Keeps the owning activity for the click body.
     */
    UpdateAddressActivity$1(UpdateAddressActivity this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onClick(View v) {
        this$0.finish();
    }
}
