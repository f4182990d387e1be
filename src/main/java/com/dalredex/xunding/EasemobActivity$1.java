/*
 * Transaction step that fills in the chat title from the local contact cache. It looks up the user
 * id from the chat arguments as a phone number through IMdb, and writes a non-blank stored name
 * into the arguments' title entry. The Bundle is changed in place, so the caller sees the result.
 */
package com.dalredex.xunding;

import a.does.not.Exists0;

import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Bundle;

import com.ali.fixHelper;
import com.hyphenate.easeui.EaseConstant;
import com.dalredex.xunding.utils.db.IMdb;

class EasemobActivity$1 implements IMdb.IOperator {
    // Field names are read by the native begin.
      final EasemobActivity this$0;
    final Bundle val$args;

    static {
        fixHelper.fixfunc(new int[]{25213, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    EasemobActivity$1(EasemobActivity activity, Bundle bundle)  {
                this.this$0 = activity;
        val$args=bundle;
    }

    public void begin(IMdb db, SQLiteDatabase database) {
        String userId = val$args.getString(EaseConstant.EXTRA_USER_ID);
        // A missing user id skips the query. A missing row or a blank name leaves any existing
        // title untouched.
        IMdb.UserDate user = userId == null ? null : db.querySingleByPhone(userId, database);
        if (user != null && user.getName() != null && user.getName().trim().length() > 0) {
            val$args.putString(EaseConstant.EXTRA_TITLE, user.getName());
        }
    }
}
