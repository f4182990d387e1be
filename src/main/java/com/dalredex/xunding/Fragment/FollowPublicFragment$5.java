/*
 * Animation listener holding a FollowPublicFragment; its three callbacks are native, so how it
 * reacts to the start, end and repeat of an animation is not expressed in Java.
 */
package com.dalredex.xunding.Fragment;

import a.does.not.Exists0;

import android.os.Build;
import android.view.animation.Animation;

import com.ali.fixHelper;

class FollowPublicFragment$5 implements Animation.AnimationListener {
    final FollowPublicFragment this$0;

    // Binds the native method bodies of this class.
    static {
        fixHelper.fixfunc(new int[]{13936, 13937, 13938});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    FollowPublicFragment$5(FollowPublicFragment outer) {
        this.this$0 = outer;
    }

    public native void onAnimationStart(Animation animation);

    public native void onAnimationEnd(Animation animation);

    public native void onAnimationRepeat(Animation animation);
}
