/*
 * Click listener tied to one photo viewer activity and one fixed position, both captured at
 * construction.
 */
package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

class PhotoClickListener implements View.OnClickListener {
    final PhotoViewActivity activity;
    /**
     * Set once by the creator and final, so this index stays the same for every click this
     * instance handles.
     */
    final int position;

    static {
        fixHelper.fixfunc(new int[]{18103, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    PhotoClickListener(PhotoViewActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public native void onClick(View v);
}
