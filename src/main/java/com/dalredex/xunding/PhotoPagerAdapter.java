/*
 * Pager adapter that builds one zoomable PhotoView page for each path in the hosting activity's
 * "image_list" intent extra. Each page is created on demand and added to the pager container. A
 * tap on the page closes the viewer. The image is then filled in asynchronously from
 * Config.ImageURL plus the path. The pager removes pages again when it discards them.
 */
package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.dalredex.xunding.utils.Config;
import com.lidroid.xutils.BitmapUtils;

import java.util.ArrayList;

import uk.co.senab.photoview.PhotoView;

import com.ali.fixHelper;

class PhotoPagerAdapter extends PagerAdapter {
    final PhotoViewActivity activity;

    static {
        fixHelper.fixfunc(new int[]{18352, 18353, 18354, 18355});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    PhotoPagerAdapter(PhotoViewActivity activity) {
        this.activity = activity;

    }

    @Override
    public int getCount() {
        ArrayList<String> images = activity.getIntent().getStringArrayListExtra("image_list");
        // A missing extra gives zero pages instead of a null dereference.
        return images == null ? 0 : images.size();
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        // instantiateItem returns the page view itself as the key, so an identity comparison is
        // enough.
        return arg0 == arg1;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        PhotoView photoView = new PhotoView(activity);
        photoView.setOnClickListener(new PagerItemClickListener(this));
        container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Re-reads the extra for each page; the pager asks only for positions 0 to getCount()-1.
        String path = activity.getIntent().getStringArrayListExtra("image_list").get(position);
        // Example: path "a.jpg" loads Config.ImageURL + "a.jpg". A new BitmapUtils is built for
        // every page.
        new BitmapUtils(activity).display(photoView, Config.ImageURL + path, new PhotoLoadCallback(activity, photoView));
        return photoView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position,
                                   Object object) {
        container.removeView((View) object);
    }
}
