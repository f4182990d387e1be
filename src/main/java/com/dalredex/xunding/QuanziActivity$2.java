/*
 * Click listener for the poster's avatar in QuanziActivity's header. It builds an Intent for
 * HomepageActivity and stores it in the activity's shared intent field through access$1602. It
 * then adds the poster's uid, user_name and user_head from the QuanziBean and starts the Intent.
 */
package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import android.content.Intent;

class QuanziActivity$2 implements View.OnClickListener {
    final QuanziActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{32774, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    QuanziActivity$2(QuanziActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public void onClick(View view) {
        // 点头像看发布人的主页
        QuanziActivity.access$1602(this$0, new Intent(QuanziActivity.access$000(this$0), HomepageActivity.class));
        // Each putExtra goes to the Intent just stored through access$1602, read back with
        // access$1600.
        QuanziActivity.access$1600(this$0).putExtra("uid", QuanziActivity.access$100(this$0).uid);
        QuanziActivity.access$1600(this$0).putExtra("user_name", QuanziActivity.access$100(this$0).username);
        QuanziActivity.access$1600(this$0).putExtra("user_head", QuanziActivity.access$100(this$0).user_head);
        QuanziActivity.access$000(this$0).startActivity(QuanziActivity.access$1600(this$0));
    }
}
