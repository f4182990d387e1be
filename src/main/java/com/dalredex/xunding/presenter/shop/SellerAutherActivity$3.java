/*
 * Text watcher on the shop-introduction field that keeps its length counter current. After every
 * edit it writes the character count over 100 into tvServiceLength, for example "37/100". The
 * before-change and on-change hooks do nothing.
 */
package com.dalredex.xunding.presenter.shop;

import a.does.not.Exists0;

import android.os.Build;
import android.text.Editable;
import android.text.TextWatcher;

import com.ali.fixHelper;

class SellerAutherActivity$3 implements TextWatcher {
    final SellerAutherActivity this$0;

    SellerAutherActivity$3(SellerAutherActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The counter only displays the length; nothing here stops input beyond 100 characters.
        SellerAutherActivity.access$000(this$0).setText(s.length() + "/100");
    }

    static {
        fixHelper.fixfunc(new int[]{15510, 15511, 15512});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }
}
