/*
 * Runs inside the IMdb transaction that the details screen's contact action starts. It stores the
 * buyer's avatar, name and phone through insertSingle, then opens EasemobActivity for that buyer.
 */
package com.dalredex.xunding;

import a.does.not.Exists0;

import android.database.sqlite.SQLiteDatabase;
import android.os.Build;

import com.ali.fixHelper;
import com.dalredex.xunding.utils.db.IMdb;
import com.dalredex.xunding.bean.OrderBean;
import android.content.Intent;

class MyShangpinDetailsOperator implements IMdb.IOperator {
    final MyShangpinDetailsActivity activity;

    static {
        fixHelper.fixfunc(new int[]{30581, 1});
        // never runs: SDK_INT is always positive
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MyShangpinDetailsOperator(MyShangpinDetailsActivity myshangpindetailsactivity) {
        activity = myshangpindetailsactivity;
    }

    @Override
    public void begin(IMdb imdb, SQLiteDatabase sqlitedatabase) {
        // This is not null here, because onClick only begins the transaction once order has been
        // set.
        OrderBean order = MyShangpinDetailsActivity.access$200(activity);
        imdb.insertSingle(order.getUser_head(), order.getUsername(), order.getPhone(), sqlitedatabase);
        // The phone stored by insertSingle is also passed as the chat "userId".
        activity.startActivity(new Intent(activity, EasemobActivity.class).putExtra("userId", order.getPhone()));
    }
}
