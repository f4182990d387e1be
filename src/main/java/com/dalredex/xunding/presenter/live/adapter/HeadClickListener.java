package com.dalredex.xunding.presenter.live.adapter;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

/**
 * Avatar tap handler for HeadAdapter.
 */
class HeadClickListener implements View.OnClickListener {
    final HeadAdapter adapter;

    static {
        fixHelper.fixfunc(new int[]{15161, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    HeadClickListener(HeadAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // The callback is read when tapped; a null callback makes the tap a no-op.
        if (adapter.iCallback != null) {
            adapter.iCallback.onImg();
        }
    }
}
