/*
 * Click handler for a row's delete view: asks the adapter to show the delete confirmation, which
 * looks up the post id from the row at click time rather than at bind time.
 */
package com.dalredex.xunding.Adapter;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

class ItemClickListener implements View.OnClickListener {
    final QuanziAdapter adapter;
    final int position;

    static {
        fixHelper.fixfunc(new int[]{15331, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ItemClickListener(QuanziAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        QuanziAdapter.showDialog(adapter, position);
    }
}
