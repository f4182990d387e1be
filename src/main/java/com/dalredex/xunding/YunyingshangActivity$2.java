/*
 * Cancel handler in the password dialog that dismisses the dialog held by YunyingshangActivity.
 * Nothing is sent and the form keeps its entries.
 */
package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

class YunyingshangActivity$2 implements View.OnClickListener {
    static {
        fixHelper.fixfunc(new int[]{26602, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    public void onClick(View v) {
        YunyingshangActivity.access$100(this$0).dismiss();
    }

    final YunyingshangActivity this$0;

    YunyingshangActivity$2(YunyingshangActivity yunyingshangactivity) {
        this$0 = yunyingshangactivity;
    }
}
