package com.dalredex.xunding;

import a.does.not.Exists0;

import android.database.sqlite.SQLiteDatabase;
import android.os.Build;

import com.ali.fixHelper;
import com.dalredex.xunding.utils.db.IMdb;

/**
 * IMdb.IOperator tied to an OrderDetailsClickListener3 rather than to the activity, so any
 * activity access goes through that listener.
 */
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
    public native void begin(IMdb iMdb, SQLiteDatabase db);


}
