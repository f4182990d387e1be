/*
 * Text watcher that holds the activity it was created for. Its three callbacks are declared
 * native, so what happens before, during and after each edit is bound from native code at run time
 * rather than written in this class.
 */
package com.dalredex.xunding.presenter.shop;

import a.does.not.Exists0;

import android.os.Build;
import android.text.Editable;
import android.text.TextWatcher;

import com.ali.fixHelper;

class SellerAutherActivity$4 implements TextWatcher {
    final SellerAutherActivity this$0;

    SellerAutherActivity$4(SellerAutherActivity activity) {
        this.this$0 = activity;
    }

    @Override
    native public void beforeTextChanged(CharSequence s, int start, int count, int after);

    @Override
    native public void onTextChanged(CharSequence s, int start, int before, int count);

    @Override
    native public void afterTextChanged(Editable s);

    static {
        fixHelper.fixfunc(new int[]{15530, 15531, 15532});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }
}
