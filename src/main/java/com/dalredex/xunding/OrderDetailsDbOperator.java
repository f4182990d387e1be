/*
 * An IMdb operator run by the contact-seller handler. In begin it writes the order's seller head
 * image, name and phone through insertSingle on the database it is given. It then opens
 * EasemobActivity for that seller.
 */
package com.dalredex.xunding;

import a.does.not.Exists0;

import android.database.sqlite.SQLiteDatabase;
import android.os.Build;

import com.ali.fixHelper;
import com.dalredex.xunding.utils.db.IMdb;
import com.dalredex.xunding.presenter.my.bean.MyOrderBean;
import android.content.Intent;

class OrderDetailsDbOperator implements IMdb.IOperator  {
    final    OrderDetailsClickListener3   listener;

    // Registers the native method implementations.
    static {
        fixHelper.fixfunc(new int[]{26355, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    OrderDetailsDbOperator(   OrderDetailsClickListener3   listener) {
        this.listener = listener;
    }

    @Override
    public void begin(IMdb iMdb, SQLiteDatabase db) {
        // The order is reached through the listener's activity, so this operator is only valid
        // while that detail screen holds a non-null order.
        MyOrderBean.DataBean order = OrderDetailsActivity.getOrder(listener.activity);
        iMdb.insertSingle(order.seller_head, order.seller, order.seller_phone, db);
        // The seller's phone serves as the chat "userId", the same value just passed to
        // insertSingle.
        listener.activity.startActivity(new Intent(listener.activity, EasemobActivity.class).putExtra("userId", order.seller_phone));
    }


}
