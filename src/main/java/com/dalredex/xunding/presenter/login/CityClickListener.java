/*
 * Back-row handler for the city list. A click finishes the CityActivity it was built with; no
 * result has been set, so the caller sees RESULT_CANCELED.
 */
package com.dalredex.xunding.presenter.login;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

class CityClickListener implements View.OnClickListener {
    /**
     * Keeps the activity so that onClick can finish it.
     */
    CityClickListener(CityActivity activity) {
        this.activity = activity;
    }

    private final CityActivity activity;

    // registers this class's methods with the fix helper
    static {
        fixHelper.fixfunc(new int[]{19710, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }



    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
