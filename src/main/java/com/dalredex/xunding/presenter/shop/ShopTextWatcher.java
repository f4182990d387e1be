/*
 * Keeps the service-description counter in step with the text: after each edit it shows the
 * current length out of 100, for example "37/100".
 */
package com.dalredex.xunding.presenter.shop;

import a.does.not.Exists0;

import android.os.Build;
import android.text.Editable;
import android.text.TextWatcher;

import com.ali.fixHelper;

class ShopTextWatcher implements TextWatcher {
    final MyShopSetActivity activity;

    static {
        fixHelper.fixfunc(new int[]{13202, 13203, 13204});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ShopTextWatcher(MyShopSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Reads the length after the change is applied, so pasted text is counted in full.
        activity.tvServiceLength.setText(s.length() + "/100");
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
