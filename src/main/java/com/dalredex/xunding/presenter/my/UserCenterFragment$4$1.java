/*
 * Glide target for the avatar request in UserCenterFragment$4: when Glide delivers the loaded
 * drawable, this puts it into the fragment's round photo view, reaching the fragment through the
 * outer listener's this$0.
 */
package com.dalredex.xunding.presenter.my;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

class UserCenterFragment$4$1 extends SimpleTarget<GlideDrawable> {
    final /* synthetic */ UserCenterFragment$4 this$1;

    static {
        fixHelper.fixfunc(new int[]{12511, 12512});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    UserCenterFragment$4$1(UserCenterFragment$4 userCenterFragment$4) {
        this.this$1 = userCenterFragment$4;
    }

    public void onResourceReady(GlideDrawable glideDrawable, GlideAnimation<? super GlideDrawable> glideAnimation) {
        // access$000 returns userCenterPhoto, and glideAnimation is not used, so the drawable is
        // set at once with no transition.
        UserCenterFragment.access$000(this$1.this$0).setImageDrawable(glideDrawable);
    }
}
