package com.dalredex.xunding.presenter.shop;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;

/**
 * Another list item listener; position is the 0-based index of the tapped row.
 */
class SellerAutherActivity$15 implements AdapterView.OnItemClickListener {
    final SellerAutherActivity this$0;

    SellerAutherActivity$15(SellerAutherActivity activity) {
        this.this$0 = activity;
    }

    @Override
    native public void onItemClick(AdapterView<?> parent, View view, int position, long id);

    static {
        // Registers the native onItemClick when the class loads, before any row is tapped.
        fixHelper.fixfunc(new int[]{31733, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }
}
