/*
 * Full-screen image viewer that reads an "image_list" of image paths and a starting "position"
 * from its launching intent. It hands itself to PhotoPagerAdapter, which reads the same extra for
 * the page count and page content. It then moves the pager to the requested page. Both the close
 * button and taps on any page go through PagerItemClickListener to onBackPressed.
 */
package com.dalredex.xunding;

import a.does.not.Exists0;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.ali.fixHelper;

import java.util.ArrayList;
import java.util.List;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

public class PhotoViewActivity extends BaseActivity {
    private Activity context;
    private ViewPager viewPager;
    private PhotoView photoView;
    private Button close;
    private int page;
    private ImageView iv1, iv2, iv3;
    private List<View> list;
    private List<ImageView> ivs;
    private Bitmap asbitmap;
    private List<Bitmap> bitmaps;
    private ArrayList<String> image_list;
    private PhotoViewAttacher attacher;

    static {
        fixHelper.fixfunc(new int[]{30107, 30108});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_view);
        context = this;
        image_list = getIntent().getStringArrayListExtra("image_list");
        // Falls back to page 0 when the intent has no position.
        page = getIntent().getIntExtra("position", 0);
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        close = (Button) findViewById(R.id.close);
        PhotoPagerAdapter adapter = new PhotoPagerAdapter(this);
        viewPager.setAdapter(adapter);
        // Must come after setAdapter; ViewPager ignores a page selection while it has no adapter
        // or no pages.
        viewPager.setCurrentItem(page);
        close.setOnClickListener(new PagerItemClickListener(adapter));
    }

    @Override
    public void onBackPressed() {
        // Keeps the default behaviour, which finishes the viewer and returns to the screen below
        // it.
        super.onBackPressed();
    }
}
