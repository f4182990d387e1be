package com.dalredex.xunding.presenter.shop;

import a.does.not.Exists0;

import android.os.Build;
import android.text.Editable;
import android.text.TextWatcher;

import com.ali.fixHelper;

/**
 * Watches the amount field; its three callbacks are the methods registered in the static block.
 */
class ShopTixianActivity$2 implements TextWatcher {
    final ShopTixianActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{14804, 14805, 14806});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Holds the activity so text changes can read the balance, fee and limit fields through the
     * accessors.
     */
    ShopTixianActivity$2(ShopTixianActivity shopTixianActivity) {
        this.this$0 = shopTixianActivity;
    }

    @Override
    public native void afterTextChanged(Editable editable);

    @Override
    public native void beforeTextChanged(CharSequence s, int start, int count, int after);

    @Override
    public native void onTextChanged(CharSequence s, int start, int before, int count);
}
