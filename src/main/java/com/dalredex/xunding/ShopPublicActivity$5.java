/*
 * Handles a pick in the category list dialog: the tapped index which points into the activity's
 * items array, and that name is written into tv_class, where submit later looks it up in the
 * name-to-id map.
 */
package com.dalredex.xunding;

import a.does.not.Exists0;

import android.content.DialogInterface;
import android.os.Build;

import com.ali.fixHelper;

class ShopPublicActivity$5 implements DialogInterface.OnClickListener {
    final ShopPublicActivity this$0;

    ShopPublicActivity$5(ShopPublicActivity outer) {
        this.this$0 = outer;
    }

    static {
        fixHelper.fixfunc(new int[]{21768, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ShopPublicActivity.access$800(this$0).setText(ShopPublicActivity.access$700(this$0)[which]);
    }
}
