package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;
import android.text.Editable;
import android.text.TextWatcher;

import com.ali.fixHelper;

/**
 * Text watcher for the activity; all three callbacks are native and bound by the initializer
 * below.
 */
class TixianActivity$2 implements TextWatcher {
    final TixianActivity this$0;

    // Binds the native method bodies of this class.
    static {
        // Binds the three watcher callbacks before the watcher is attached to any field.
        fixHelper.fixfunc(new int[]{26410, 26411, 26412});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Keeps the activity so edits can update its fields through the accessors.
     */
    TixianActivity$2(TixianActivity this$0) {
        this.this$0 = this$0;
    }

    @Override
    public native void beforeTextChanged(CharSequence s, int start, int count, int after);

    @Override
    public native void onTextChanged(CharSequence s, int start, int before, int count);

    @Override
    public native void afterTextChanged(Editable s);
}
