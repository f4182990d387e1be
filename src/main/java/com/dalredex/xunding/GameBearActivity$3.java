package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;
import android.widget.EditText;

import com.ali.fixHelper;

class GameBearActivity$3 implements View.OnClickListener {
    final GameBearActivity this$0;
    final EditText val$et;

    // 由 fixHelper 绑定本地方法实现
    static {
        // One method id followed by 1.
        fixHelper.fixfunc(new int[]{22740, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Captures the given EditText so onClick can read it later.
     */
    GameBearActivity$3(GameBearActivity activity, EditText et) {
        this.this$0 = activity;
        this.val$et = et;
    }

    @Override
    public native void onClick(View v);
}
