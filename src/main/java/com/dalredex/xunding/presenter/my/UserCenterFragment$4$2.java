/*
 * Database operation handed to IMdb.beginTrans after a successful user info load; when begin runs,
 * it stores the avatar URL, user name and phone from the captured DataBean through
 * IMdb.insertSingle on the database it is given.
 */
package com.dalredex.xunding.presenter.my;

import a.does.not.Exists0;

import android.database.sqlite.SQLiteDatabase;
import android.os.Build;

import com.ali.fixHelper;
import com.dalredex.xunding.presenter.my.bean.UserInfoBean;
import com.dalredex.xunding.utils.db.IMdb;

class UserCenterFragment$4$2 implements IMdb.IOperator {
    final /* synthetic */ UserCenterFragment$4 this$1;
    final /* synthetic */ UserInfoBean.DataBean val$data;

    static {
        fixHelper.fixfunc(new int[]{12525, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    UserCenterFragment$4$2(UserCenterFragment$4 userCenterFragment$4, UserInfoBean.DataBean dataBean) {
        this.this$1 = userCenterFragment$4;
        this.val$data = dataBean;
    }

    public void begin(IMdb iMdb, SQLiteDatabase sQLiteDatabase) {
        // The fields are read when begin runs, not when the operator is built, so the values
        // written are whatever the DataBean holds at that moment.
        iMdb.insertSingle(val$data.user_head, val$data.username, val$data.phone, sQLiteDatabase);
    }
}
