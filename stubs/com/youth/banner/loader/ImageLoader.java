// Stand-in for Banner 1.4 (com.youth.banner, not served): the image loader apps extend; pages are ImageViews.
// Apps fill the ImageView overload; the View overload (the banner calls it) hands the page to it, as the
// compiled library's bridge method does.
package com.youth.banner.loader;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

public abstract class ImageLoader implements ImageLoaderInterface {

    public abstract void displayImage(Context context, Object path, ImageView imageView);

    @Override
    public void displayImage(Context context, Object path, View view) {
        displayImage(context, path, (ImageView) view);
    }

    @Override
    public ImageView createImageView(Context context) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }
}
