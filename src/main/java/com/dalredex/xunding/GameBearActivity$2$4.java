/*
 * Minus button for the bet amount, installed by GameBearActivity$2. It parses tv_money with
 * parseMoney, subtracts 10 and writes back the result, never below 0. For example, "40" becomes
 * 30, "5" gives -5 and is shown as 0, and empty or non-numeric text becomes 0.
 */
package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import android.widget.EditText;

class GameBearActivity$2$4 implements View.OnClickListener {
    final GameBearActivity$2 this$1;

    // 由 fixHelper 绑定本地方法实现
    static {
        fixHelper.fixfunc(new int[]{17012, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    GameBearActivity$2$4(GameBearActivity$2 callback) {
        this.this$1 = callback;
    }

    @Override
    public void onClick(View v) {
        // 每次加减 10 鼎币，不少于 0
        EditText et = GameBearActivity.access$1200(this$1.this$0);
        String text = et.getText().toString().trim();
        // parseMoney turns anything Integer.parseInt refuses into 0, so "1.5" is treated as 0
        // here.
        int money = GameBearActivity.parseMoney(text);
        // Integer.MIN_VALUE minus 10 wraps to a large positive number, which the clamp does not
        // catch.
        et.setText(String.valueOf(Math.max(0, money - 10)));
    }
}
