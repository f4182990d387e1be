/*
 * Positive button of the share dialog: it builds a plain-text ACTION_SEND intent carrying the
 * activity's share text, which joins the title with the seller-goods address and suid, and starts
 * it through the system chooser.
 */
package com.dalredex.xunding;

import android.content.Intent;

import a.does.not.Exists0;

import android.content.DialogInterface;
import android.os.Build;

import com.ali.fixHelper;

class ShopShequNewActivity$2 implements DialogInterface.OnClickListener {
    final ShopShequNewActivity this$0;

    ShopShequNewActivity$2(ShopShequNewActivity outer) {
        this.this$0 = outer;
    }

    static {
        fixHelper.fixfunc(new int[]{29199, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // The text is built when the button is pressed, so it uses the title shown at that moment.
        intent.putExtra(Intent.EXTRA_TEXT, ShopShequNewActivity.access$600(this$0));
        this$0.startActivity(Intent.createChooser(intent, "分享"));
    }
}
