/*
 * Glide target that shows the loaded QR drawable in its ImageView and then starts the background
 * save chain.
 */
package com.dalredex.xunding.presenter.my;

import android.widget.ImageView;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.GlideDrawableImageViewTarget;

 class QuickMarkImageTarget extends GlideDrawableImageViewTarget {
    final QuickMarkActivity activity;
    QuickMarkImageTarget(QuickMarkActivity activity, ImageView view) {
        super(view);
        this.activity=activity;
    }
    @Override
    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> animation) {
        // The superclass puts the drawable into the view first; only then is QuickMarkThread
        // started, so the save begins once the displayed code has loaded.
        super.onResourceReady(resource, animation);

        new QuickMarkThread(this).start();
    }
}
