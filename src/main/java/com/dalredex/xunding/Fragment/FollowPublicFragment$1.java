/*
 * Count watcher for FollowPublicFragment: after each edit it sets totle, through access$002, to
 * the count times the unit fee in share, or to the fee alone when the field is empty, and shows
 * the result in tv_money via matchChange.
 */
package com.dalredex.xunding.Fragment;

import a.does.not.Exists0;

import android.os.Build;
import android.text.Editable;
import android.text.TextWatcher;

import com.ali.fixHelper;
import android.text.TextUtils;

class FollowPublicFragment$1 implements TextWatcher {
    final FollowPublicFragment this$0;

    // Binds the native method bodies of this class.
    static {
        fixHelper.fixfunc(new int[]{14116, 14117, 14118});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    FollowPublicFragment$1(FollowPublicFragment outer) {
        this.this$0 = outer;
    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * Only this callback acts; the other two are required by TextWatcher.
     */
    public void afterTextChanged(Editable s) {
        // 总价 = 次数 × 单价，没填次数时按一次算
        String number = s.toString();
        // share must hold a numeric string. Example: a fee of 1.5 and a count of 3 give 4.5, which
        // is shown as "4.5".
        double unit = Double.parseDouble(FollowPublicFragment.access$200(this$0));
        FollowPublicFragment.access$002(this$0, TextUtils.isEmpty(number) ? unit : Double.parseDouble(number) * unit);
        FollowPublicFragment.access$400(this$0).setText(this$0.matchChange(FollowPublicFragment.access$000(this$0)));
    }
}
