/*
 * An IMdb.IOperator that holds the buyer detail activity and an Intent passed in at construction.
 * Its begin method receives the IMdb and a SQLiteDatabase and is declared native.
 */
package com.dalredex.xunding.presenter.shop;

import a.does.not.Exists0;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;

import com.ali.fixHelper;
import com.dalredex.xunding.utils.db.IMdb;

class ShopOrderDetailForBuyerActivity$3 implements IMdb.IOperator {
    final ShopOrderDetailForBuyerActivity this$0;
    final Intent val$intent;

    // native method bodies are supplied by fixHelper
    static {
        fixHelper.fixfunc(new int[]{19722, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ShopOrderDetailForBuyerActivity$3(ShopOrderDetailForBuyerActivity activity, Intent intent) {
        this.this$0 = activity;
        val$intent = intent;
    }

    @Override
    public native void begin(IMdb imdb, SQLiteDatabase database);
}
