/*
 * Item listener for the sex dialog built in UserInfoActivity.setSex. It holds the same items
 * array, so the tapped index maps back to its label.
 */
package com.dalredex.xunding;

import a.does.not.Exists0;

import android.content.DialogInterface;
import android.os.Build;

import com.ali.fixHelper;

class UserInfoActivity$7 implements DialogInterface.OnClickListener {

    static {
        fixHelper.fixfunc(new int[]{22031, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        String sex = val$items[which];
        UserInfoActivity.access$400(this$0).setText(sex);
        // which is the item index, 0 for the first label and 1 for the second. It must be stored
        // in sex_id before updateSex runs, because updateSex sends sex_id, not the label, as
        // "sex".
        UserInfoActivity.access$502(this$0, which);
        dialog.dismiss();
        UserInfoActivity.access$600(this$0, sex);
    }

    final UserInfoActivity this$0;
    final String[] val$items;

    UserInfoActivity$7(final UserInfoActivity userinfoactivity, final String[] items) {
        this$0 = userinfoactivity;
        this.val$items = items;
    }
}
