/*
 * Click listener for the title bar's back layout. A click finishes the TaskMoneyListActivity it
 * was created with and returns to the previous screen, without any confirmation.
 */
package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

class TaskMoneyListActivity$1 implements View.OnClickListener {
    static {
        fixHelper.fixfunc(new int[]{30243, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    TaskMoneyListActivity$1(TaskMoneyListActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public void onClick(View v) {
        this$0.finish();
    }

    final TaskMoneyListActivity this$0;
}
