package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.ali.fixHelper;

/**
 * Pager adapter for PhotoViewActivity. All four overrides are native and must stay consistent with
 * each other.
 */
class PhotoPagerAdapter extends PagerAdapter {
    final PhotoViewActivity activity;

    static {
        // Registers the four native adapter methods. ViewPager calls them as soon as the adapter
        // is attached.
        fixHelper.fixfunc(new int[]{18352, 18353, 18354, 18355});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    PhotoPagerAdapter(PhotoViewActivity activity) {
        this.activity = activity;

    }

    @Override
    public native int getCount();

    @Override
    public native boolean isViewFromObject(View arg0, Object arg1);

    /**
     * The object returned here is what isViewFromObject and destroyItem later receive.
     */
    @Override
    public native Object instantiateItem(ViewGroup container, int position);

    @Override
    public native void destroyItem(ViewGroup container, int position,
                                   Object object);
}
