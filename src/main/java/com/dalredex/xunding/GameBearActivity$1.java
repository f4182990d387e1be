/*
 * Plays a sound as soon as SoundPool finishes loading it, but only for the sample whose id
 * GameBearActivity stored as sourceid1, and only when the load status is 0.
 */
package com.dalredex.xunding;

import a.does.not.Exists0;

import android.media.SoundPool;
import android.os.Build;

import com.ali.fixHelper;

class GameBearActivity$1 implements SoundPool.OnLoadCompleteListener {
    /**
     * The activity whose sourceid1 is compared against each loaded sample id.
     */
    final GameBearActivity this$0;

    // 由 fixHelper 绑定本地方法实现
    static {
        fixHelper.fixfunc(new int[]{23224, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    GameBearActivity$1(GameBearActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
        // 进入游戏的音效载入后就放
        if (status == 0 && sampleId == GameBearActivity.access$100(this$0)) {
            // Left and right volume 1, priority 0, loop 0 (play once) and rate 1 (normal speed).
            soundPool.play(sampleId, 1, 1, 0, 0, 1);
        }
    }
}
