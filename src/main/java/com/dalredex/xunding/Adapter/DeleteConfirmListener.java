/*
 * Positive button of the delete confirmation: passes the post id and row position, both fixed when
 * the dialog was built, to the adapter's delete request.
 */
package com.dalredex.xunding.Adapter;

import a.does.not.Exists0;

import android.content.DialogInterface;
import android.os.Build;

import com.ali.fixHelper;

class DeleteConfirmListener implements DialogInterface.OnClickListener {
    final String cid;
    final int position;
    final QuanziAdapter adapter;

    static {
        fixHelper.fixfunc(new int[]{15637, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

   DeleteConfirmListener(QuanziAdapter quanziAdapter, String cid, int position) {
        this.adapter = quanziAdapter;
        this.cid = cid;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // The position goes on to LoadIndexCallBack, which takes the row's item when the request
        // is made.
        QuanziAdapter.delete(adapter, cid, position);
    }
}
