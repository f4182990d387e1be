/*
 * Database step run through IMdb.beginTrans for one tapped level-2 member. It saves head and name
 * keyed by phone, updating when checkPhone finds that phone and inserting otherwise. It then
 * starts the chat intent from inside the same operation, so the chat opens only after the write
 * calls have returned.
 */
package com.dalredex.xunding.Fragment;

import a.does.not.Exists0;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;

import com.ali.fixHelper;
import com.dalredex.xunding.presenter.main.bean.MyContractBean;
import com.dalredex.xunding.utils.db.IMdb;

class TwoFriendsFragment$2
  implements IMdb.IOperator {
  final TwoFriendsFragment this$0;
  final MyContractBean.DataBean.ListBean val$orderBean;
  final Intent val$intent;

  static {
    // Binds the native method bodies of this class
    fixHelper.fixfunc(new int[]{27051, 1});
    // Never true; only keeps a reference to Exists0
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  TwoFriendsFragment$2(TwoFriendsFragment fragment, MyContractBean.DataBean.ListBean orderBean, Intent intent) {
    this.this$0 = fragment;
    val$orderBean = orderBean;
    val$intent = intent;
  }
  
  @Override
  public void begin(IMdb imdb, SQLiteDatabase db) {
    String phone = val$orderBean.getUser_phone();
    if (imdb.checkPhone(phone, db)) {
      imdb.updateByPhone(val$orderBean.getUser_head(), val$orderBean.getUser_name(), phone, db);
    } else {
      imdb.insertSingle(val$orderBean.getUser_head(), val$orderBean.getUser_name(), phone, db);
    }
    // If any database call above throws, this line is never reached and the chat does not open.
    this$0.startActivity(val$intent);
  }
}
