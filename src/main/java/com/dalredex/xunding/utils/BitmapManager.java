/*
 * Loads network images into ImageViews through Glide, using one process-wide instance bound to the
 * application context. Each view's current target is remembered in a weak map rather than the view
 * tag. display clears any earlier request for that view before starting a new one, so in a
 * recycled list row an older image arriving late does not replace the newer one.
 */
package com.dalredex.xunding.utils;

import android.content.Context;
import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

/**
 * 图片加载：按地址把网络图片显示到ImageView（不占用View的tag，列表的ViewHolder可以照常setTag）
 */
public class BitmapManager {
    private static BitmapManager instance;
    private final Context context;
    /**
     * Weak keys let a discarded ImageView drop out of the map without an explicit remove.
     */
    private final Map<ImageView, SimpleTarget<GlideDrawable>> targets = new WeakHashMap<ImageView, SimpleTarget<GlideDrawable>>();

    private BitmapManager(Context context) {
        // The application context is kept so that the singleton does not hold on to an activity.
        this.context = context.getApplicationContext();
    }

    public static synchronized BitmapManager getInstance(Context context) {
        if (instance == null) {
            instance = new BitmapManager(context);
        }
        return instance;
    }

    public void display(final ImageView imageView, String url) {
        SimpleTarget<GlideDrawable> previous = targets.get(imageView);
        if (previous != null) {
            Glide.clear(previous);
        }
        // The view is held weakly because the target is a value in the WeakHashMap; a strong
        // reference from value back to key would keep the entry from ever being dropped.
        final WeakReference<ImageView> viewRef = new WeakReference<ImageView>(imageView);
        SimpleTarget<GlideDrawable> target = new SimpleTarget<GlideDrawable>() {
            @Override
            public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                ImageView view = viewRef.get();
                if (view != null) {
                    view.setImageDrawable(resource);
                }
            }
        };
        targets.put(imageView, target);
        Glide.with(context).load(url).into(target);
    }
}
