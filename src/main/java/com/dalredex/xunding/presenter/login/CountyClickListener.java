/*
 * Back-row handler for the county list. A click finishes CountyActivity without setting a result,
 * so the result received is RESULT_CANCELED.
 */
package com.dalredex.xunding.presenter.login;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

class CountyClickListener implements View.OnClickListener {
    private final CountyActivity activity;

    // registers this class's methods with the fix helper
    static {
        fixHelper.fixfunc(new int[]{31437, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Keeps the activity so that onClick can finish it.
     */
    CountyClickListener(CountyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
