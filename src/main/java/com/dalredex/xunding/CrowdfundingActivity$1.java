package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;
import android.text.Editable;
import android.text.TextWatcher;

import com.ali.fixHelper;

/**
 * Watches the share-count EditText, reachable through access$000. All three callbacks are native.
 */
class CrowdfundingActivity$1 implements TextWatcher {
    final CrowdfundingActivity this$0;

    static {
        // Class initialisation runs this before the first text-change callback can arrive.
        fixHelper.fixfunc(new int[]{12943, 12944, 12945});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * The reference keeps the activity reachable while the watcher is attached to the field.
     */
    CrowdfundingActivity$1 (CrowdfundingActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public native void beforeTextChanged(CharSequence s, int start, int count, int after);

    @Override
    public native void onTextChanged(CharSequence s, int start, int before, int count);

    /**
     * Native. The share count and per-share price can be read through access$200 and access$300,
     * and the total view through access$400.
     */
    @Override
    public native void afterTextChanged(Editable s);
}
