/*
 * Full-screen, zoomable view of one server image whose relative path arrives in the "path" extra;
 * a tap closes it.
 */
package com.dalredex.xunding.activity;

import android.os.Bundle;
import android.view.View;

import com.dalredex.xunding.BaseActivity;
import com.dalredex.xunding.R;
import com.dalredex.xunding.utils.BitmapManager;
import com.dalredex.xunding.utils.Config;

import uk.co.senab.photoview.PhotoView;

/**
 * 一张图片全屏看（可缩放），点一下退出
 */
public class ShowPhotoDetailActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_photo_detail);
        PhotoView photoView = (PhotoView) findViewById(R.id.photo_view);
        // The path is appended to Config.ImageURL, so it must be relative to that base.
        BitmapManager.getInstance(this).display(photoView, Config.ImageURL + getIntent().getStringExtra("path"));
        photoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
