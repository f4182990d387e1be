/*
 * Runs inside a transaction opened by IMdb.beginTrans from OneFriendsFragment.onItemClick. It
 * writes the tapped contact's head, name and phone to the local database. Then it opens the chat
 * screen with the intent the fragment prepared.
 */
package com.dalredex.xunding.Fragment;

import a.does.not.Exists0;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;

import com.ali.fixHelper;
import com.dalredex.xunding.presenter.main.bean.MyContractBean;
import com.dalredex.xunding.utils.db.IMdb;

class OneFriendsFragment$2 implements IMdb.IOperator {
    final OneFriendsFragment this$0;
    /**
     * Row that was tapped; its phone is the key for the lookup.
     */
    final MyContractBean.DataBean.ListBean val$orderBean;
    final Intent val$intent;

    // Binds the native method bodies; the version check never holds on a device.
    static {
        fixHelper.fixfunc(new int[]{23586, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    OneFriendsFragment$2(OneFriendsFragment fragment, MyContractBean.DataBean.ListBean orderBean, Intent intent) {
        this.this$0 = fragment;
        val$orderBean = orderBean;
        val$intent = intent;
    }

    @Override
    public void begin(IMdb mdb, SQLiteDatabase db) {
        String phone = val$orderBean.getUser_phone();
        // When checkPhone finds the phone, the existing entry is updated; otherwise a new one is
        // inserted.
        if (mdb.checkPhone(phone, db)) {
            mdb.updateByPhone(val$orderBean.getUser_head(), val$orderBean.getUser_name(), phone, db);
        } else {
            mdb.insertSingle(val$orderBean.getUser_head(), val$orderBean.getUser_name(), phone, db);
        }
        // Started from within begin, only after the update or insert call has returned.
        this$0.startActivity(val$intent);
    }
}
