/*
 * Click listener for one image row in QuanziActivity's post image list. It stores a new
 * PhotoViewActivity Intent in the activity's shared intent field. It attaches the activity's whole
 * image_list as the image_list extra and the tapped row index as position, then starts the viewer.
 */
package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import android.content.Intent;

class QuanziActivity$ImagesAdapter$1 implements View.OnClickListener {
    final QuanziActivity.ImagesAdapter this$1;
    final int val$position;

    static {
        fixHelper.fixfunc(new int[]{23512, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    QuanziActivity$ImagesAdapter$1(QuanziActivity.ImagesAdapter imagesAdapter, int position) {
        this.this$1 = imagesAdapter;
        val$position = position;
    }

    @Override
    public void onClick(View view) {
        // 全屏看这一张
        QuanziActivity activity = (QuanziActivity) view.getContext();
        QuanziActivity.access$1602(activity, new Intent(activity, PhotoViewActivity.class));
        QuanziActivity.access$1600(activity).putStringArrayListExtra("image_list", QuanziActivity.access$1700(activity));
        QuanziActivity.access$1600(activity).putExtra("position", val$position);
        activity.startActivity(QuanziActivity.access$1600(activity));
    }
}
