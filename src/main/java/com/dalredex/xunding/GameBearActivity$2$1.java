/*
 * Click handler for the "yes" bear, installed by GameBearActivity$2 on each successful game-info
 * reply. It sets the activity's state to 1, shows the choice, and sets the yes bear fully opaque
 * and the no bear to 0.4. The play button requires a non-zero state, and playGame sends it as
 * "support".
 */
package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

class GameBearActivity$2$1 implements View.OnClickListener {
    /**
     * The game-info callback; its this$0 is the GameBearActivity being updated.
     */
    final GameBearActivity$2 this$1;

    // 由 fixHelper 绑定本地方法实现
    static {
        fixHelper.fixfunc(new int[]{16732, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    GameBearActivity$2$1(GameBearActivity$2 callback) {
        this.this$1 = callback;
    }

    @Override
    public void onClick(View v) {
        GameBearActivity activity = this$1.this$0;
        // access$002 writes the state field directly; 1 stands for the "yes" side.
        GameBearActivity.access$002(activity, 1);
        GameBearActivity.access$600(activity).setText("我选择：是");
        // 选中的熊亮，另一只暗
        GameBearActivity.access$700(activity).setAlpha(1f);
        GameBearActivity.access$800(activity).setAlpha(0.4f);
    }
}
