/*
 * Database step run through IMdb.beginTrans for one tapped friend. It stores the friend's head and
 * name keyed by phone, updating the existing row when checkPhone finds that phone and inserting a
 * new row otherwise. Each call uses the db handle passed in rather than opening its own.
 */
package com.dalredex.xunding.Fragment;

import a.does.not.Exists0;

import android.database.sqlite.SQLiteDatabase;
import android.os.Build;

import com.ali.fixHelper;
import com.dalredex.xunding.bean.FriendBean;
import com.dalredex.xunding.utils.db.IMdb;

class ThreeFriendsFragment$2
  implements IMdb.IOperator {
  final ThreeFriendsFragment this$0;
  final FriendBean val$friendBean;

  static {
    // Binds the native method bodies of this class
    fixHelper.fixfunc(new int[]{22447, 1});
    // Never true; only keeps a reference to Exists0
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  ThreeFriendsFragment$2(ThreeFriendsFragment fragment, FriendBean friendBean) {
    this.this$0 = fragment;
    val$friendBean = friendBean;
  }
  
  @Override
  public void begin(IMdb imdb, SQLiteDatabase db) {
    // Phone is the lookup key, so two friends sharing a phone would overwrite each other's row.
    String phone = val$friendBean.getUser_phone();
    if (imdb.checkPhone(phone, db)) {
      imdb.updateByPhone(val$friendBean.getUser_head(), val$friendBean.getUser_name(), phone, db);
    } else {
      imdb.insertSingle(val$friendBean.getUser_head(), val$friendBean.getUser_name(), phone, db);
    }
  }
}
