/*
 * Transaction step that fills a given EaseUser with nick and avatar from the local IMdb user
 * cache. The lookup key is the captured user name, passed as a phone number.
 */
package com.dalredex.xunding.presenter.main.fragment;

import a.does.not.Exists0;

import android.database.sqlite.SQLiteDatabase;
import android.os.Build;

import com.ali.fixHelper;
import com.hyphenate.easeui.domain.EaseUser;
import com.dalredex.xunding.utils.db.IMdb;

class Third2Fragment$6 implements IMdb.IOperator {

    final Third2Fragment this$0;

    /**
     * Chat user name, used as the phone key for querySingleByPhone.
     */
    final String val$username;
    final EaseUser val$easeUser;

    static {
        fixHelper.fixfunc(new int[]{23115, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    Third2Fragment$6(Third2Fragment this$0, String username, EaseUser easeUser) {
        this.this$0 = this$0;
        this.val$username = username;
        this.val$easeUser = easeUser;
    }

    @Override
    public void begin(IMdb mdb, SQLiteDatabase db) {
        // 昵称、头像取自本地缓存
        IMdb.UserDate user = mdb.querySingleByPhone(val$username, db);
        // When no cached row matches, the EaseUser is left as constructed, so callers still get an
        // object with only the user name set.
        if (user != null) {
            val$easeUser.setNick(user.getName());
            val$easeUser.setAvatar(user.getHead());
        }
    }

}
