/*
 * Wraps the activity and one Intent as an IMdb.IOperator so that database work can run against
 * them. The begin method receives the IMdb helper and an open SQLiteDatabase, and its body is
 * native, so this class only carries the two captured references.
 */
package com.dalredex.xunding;

import a.does.not.Exists0;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;

import com.ali.fixHelper;
import com.dalredex.xunding.utils.db.IMdb;

class HomepageActivity$1 implements IMdb.IOperator {
    final HomepageActivity this$0;
    final Intent val$intent;

    static {
        // binds the native method bodies of this class
        fixHelper.fixfunc(new int[]{29553, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    HomepageActivity$1(HomepageActivity activity, Intent intent) {
        this.this$0 = activity;
        this.val$intent = intent;
    }

    @Override
    public native void begin(IMdb mdb, SQLiteDatabase db);
}
