/*
 * IMdb.IOperator built inside Third2Fragment$2 that holds the outer listener and one captured
 * string. Its begin step receives the IMdb helper and an open SQLiteDatabase and is declared
 * native.
 */
package com.dalredex.xunding.presenter.main.fragment;

import a.does.not.Exists0;

import android.database.sqlite.SQLiteDatabase;
import android.os.Build;

import com.ali.fixHelper;
import com.dalredex.xunding.utils.db.IMdb;

class Third2Fragment$2$1 implements IMdb.IOperator {

    final Third2Fragment$2 this$1;

    /**
     * Captured value passed in by the enclosing listener when this operator is built.
     */
    final String val$tel;

    static {
        fixHelper.fixfunc(new int[]{27371, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    Third2Fragment$2$1(Third2Fragment$2 this$1, String tel) {

        this.this$1 = this$1;
        this.val$tel = tel;
    }

    @Override
    public native void begin(IMdb mdb, SQLiteDatabase db);

}
