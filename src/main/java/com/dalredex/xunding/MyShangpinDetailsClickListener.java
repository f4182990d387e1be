/*
 * Closes the order details screen when its back bar is tapped; a RESULT_OK set earlier by a
 * successful shipment goes back to the caller with it.
 */
package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

class MyShangpinDetailsClickListener implements View.OnClickListener {
    final MyShangpinDetailsActivity activity;

    static {
        fixHelper.fixfunc(new int[]{30646, 1});
        // never runs: SDK_INT is always positive
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MyShangpinDetailsClickListener(MyShangpinDetailsActivity myshangpindetailsactivity) {
        activity = myshangpindetailsactivity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
