/*
 * Left button of the pay-password dialog: closes the adapter's current AlertDialog, which
 * showPayDialog has just set to that pay dialog, so no tip request is sent.
 */
package com.dalredex.xunding.Adapter;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

class DashangClickListener implements View.OnClickListener {
    final QuanziAdapter adapter;

    static {
        fixHelper.fixfunc(new int[]{15691, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    DashangClickListener(QuanziAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        QuanziAdapter.dialogOf(adapter).dismiss();
    }
}
