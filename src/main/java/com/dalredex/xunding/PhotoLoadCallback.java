/*
 * Callback for the xUtils bitmap loader that puts the loaded image into an image view. On success
 * it writes the bitmap into the view given at construction. On failure it shows the loader's
 * failure drawable in the view the loader passes in.
 */
package com.dalredex.xunding;

import a.does.not.Exists0;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.widget.ImageView;

import com.ali.fixHelper;
import com.lidroid.xutils.bitmap.BitmapDisplayConfig;
import com.lidroid.xutils.bitmap.callback.BitmapLoadCallBack;
import com.lidroid.xutils.bitmap.callback.BitmapLoadFrom;

class PhotoLoadCallback extends BitmapLoadCallBack<ImageView> {
    final PhotoViewActivity activity;
    final ImageView iv;

    static {
        fixHelper.fixfunc(new int[]{18400, 18401, 18402, 18403});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    PhotoLoadCallback(PhotoViewActivity activity, ImageView iv) {
        this.activity = activity;
        this.iv = iv;
    }

    @Override
    public void onLoadFailed(ImageView imageView, String imageUrl, Drawable drawable) {
        // Uses the view supplied by the loader, not iv, so the failure drawable appears wherever
        // the loader was displaying.
        imageView.setImageDrawable(drawable);
    }

    @Override
    public void onLoadCompleted(ImageView container, String uri, Bitmap bitmap,
                                       BitmapDisplayConfig config, BitmapLoadFrom from) {
        // Writes to the stored iv rather than the container argument; PhotoPagerAdapter passes the
        // same PhotoView as both, so they match there.
        iv.setImageBitmap(bitmap);
    }
}
