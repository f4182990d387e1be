/*
 * Confirm button of the payment-password dialog built by GameBearActivity.showPaypwdDialog. It
 * requires the typed password to be exactly six characters, then starts the bet through playGame
 * with the gid stored on rl_bear. Nothing is sent otherwise.
 */
package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;
import android.widget.EditText;

import com.ali.fixHelper;
import android.widget.Toast;

/**
 * Confirm button of the payment-password dialog built by GameBearActivity.showPaypwdDialog. It
 * requires the typed password to be exactly six characters, then starts the bet through playGame
 * with the gid stored on rl_bear. Nothing is sent otherwise.
 */
class GameBearActivity$3 implements View.OnClickListener {
    final GameBearActivity this$0;
    /**
     * The dialog's pwd_text field, which playGame also reads back from the dialog.
     */
    final EditText val$et;

    // 由 fixHelper 绑定本地方法实现
    static {
        fixHelper.fixfunc(new int[]{22740, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    GameBearActivity$3(GameBearActivity activity, EditText et) {
        this.this$0 = activity;
        this.val$et = et;
    }

    @Override
    public void onClick(View v) {
        // Only the length is checked: "abc123" passes and "12345" is refused, so digits are not
        // enforced.
        if (val$et.getText().toString().length() != 6) {
            Toast.makeText(GameBearActivity.access$1000(this$0), "请输入6位数字密码", Toast.LENGTH_SHORT).show();
            return;
        }
        // 这一局的 gid 由 GameBearActivity$2 记在熊的区域上
        GameBearActivity.access$1300(this$0, (String) GameBearActivity.access$900(this$0).getTag());
    }
}
