/*
 * Click listener whose onClick has no Java body; the method is native and is registered through
 * fixHelper when the class initialises.
 */
package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

class GameBearActivity$2$6 implements View.OnClickListener {
    /**
     * The enclosing game-info callback, reachable from the native code.
     */
    final GameBearActivity$2 this$1;

    // 由 fixHelper 绑定本地方法实现
    static {
        fixHelper.fixfunc(new int[]{16937, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    GameBearActivity$2$6(GameBearActivity$2 callback) {
        this.this$1 = callback;
    }

    @Override
    public native void onClick(View v);
}
