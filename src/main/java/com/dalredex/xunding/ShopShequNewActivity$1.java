/*
 * Shared click handler for the goods screen's title bar: a click on the share view opens the share
 * dialog through the activity, and a click on the other view it is attached to, back, finishes the
 * activity.
 */
package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

class ShopShequNewActivity$1 implements View.OnClickListener {
    final ShopShequNewActivity this$0;

    ShopShequNewActivity$1(ShopShequNewActivity outer) {
        this.this$0 = outer;
    }

    static {
        fixHelper.fixfunc(new int[]{27945, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.share) {
            ShopShequNewActivity.access$500(this$0);
        } else {
            this$0.finish();
        }
    }
}
