package com.dalredex.xunding.Adapter;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

/**
 * Click handler for a per-row action; the cancel and confirm listeners refer back to it.
 */
class ActionClickListener implements View.OnClickListener {
    final QuanziAdapter adapter;
    final int position;

    static {
        fixHelper.fixfunc(new int[]{15846, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ActionClickListener(QuanziAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public native void onClick(View view);
}
