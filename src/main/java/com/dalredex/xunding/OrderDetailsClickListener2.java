/*
 * Copies the order number to the system clipboard when the copy button is tapped, then confirms
 * with a short toast. It reaches the activity's context and order bean only through
 * OrderDetailsActivity's static accessors, so the bean must already be set by onCreate.
 */
package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.Toast;
import android.view.View;

import com.ali.fixHelper;

class OrderDetailsClickListener2 implements View.OnClickListener {
    final  OrderDetailsActivity activity ;

    // Registers the native method implementations.
    static {
        fixHelper.fixfunc(new int[]{28218, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

OrderDetailsClickListener2( OrderDetailsActivity activity){
    this.activity=activity;
}
        @Override
        public void onClick(View v) {
            Activity context = OrderDetailsActivity.getActivityContext(activity);
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            // The clip is labelled "order". Its text is the bean's order_sn, the same value shown
            // in the order number view.
            clipboard.setPrimaryClip(ClipData.newPlainText("order", OrderDetailsActivity.getOrder(activity).order_sn));
            Toast.makeText(context, "已复制订单号", Toast.LENGTH_SHORT).show();
        }
    }
