/*
 * IMdb transaction operator for ShopDetailsActivity: when the transaction begins, it writes one
 * seller row through insertSingle on the database handle it receives.
 */
package com.dalredex.xunding.presenter.shop;

import a.does.not.Exists0;

import android.database.sqlite.SQLiteDatabase;
import android.os.Build;

import com.ali.fixHelper;
import com.dalredex.xunding.utils.db.IMdb;

class ShopDetailsActivity$7 implements IMdb.IOperator
{
    final ShopDetailsActivity this$0;

    static {
        // 注册本类native方法的实现
        fixHelper.fixfunc(new int[]{12885, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ShopDetailsActivity$7(ShopDetailsActivity this$0) {
        this.this$0 = this$0;
    }

    /**
     * Reads the activity's fields at the moment the transaction runs, so the row holds whatever
     * the detail reply last set.
     */
    @Override
    public void begin(IMdb helper, SQLiteDatabase db) {
        // 卖家的号码、昵称、头像：会话界面从这里读对方的昵称
        helper.insertSingle(this$0.toUserHead, this$0.toUserName, ShopDetailsActivity.access$200(this$0), db);
    }
}
