/*
 * Holds a QuanziAdapter and a row position for a view click; onClick is declared native, so its
 * body is supplied through JNI rather than written in Java here.
 */
package com.dalredex.xunding.Adapter;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

class ShareClickListener implements View.OnClickListener {
    final QuanziAdapter adapter;
    final int position;

    static {
        fixHelper.fixfunc(new int[]{15812, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ShareClickListener(QuanziAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public native void onClick(View view);
}
