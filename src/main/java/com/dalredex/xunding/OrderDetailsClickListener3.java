/*
 * Contact-seller handler for the order detail screen. A click hands an OrderDetailsDbOperator
 * built with this listener to IMdb's beginTrans, and that operator does the storing and opens the
 * chat.
 */
package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.dalredex.xunding.utils.db.IMdb;

class OrderDetailsClickListener3 implements View.OnClickListener {
    /**
     * Package-visible so that OrderDetailsDbOperator can reach the activity through
     * listener.activity.
     */
    final  OrderDetailsActivity activity ;

    // Registers the native method implementations.
    static {
        fixHelper.fixfunc(new int[]{28257, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

OrderDetailsClickListener3( OrderDetailsActivity activity){
    this.activity=activity;
}
        @Override
        public void onClick(View v) {
            // 联系卖家：先把卖家存进 IMdb（会话页从那里读昵称头像），再打开会话
            IMdb.getInstance().beginTrans(new OrderDetailsDbOperator(this));
        }
    }
