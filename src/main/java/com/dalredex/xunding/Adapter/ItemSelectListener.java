/*
 * Handles taps on a picture in a row's image grid by opening PhotoViewActivity with that row's
 * full image list and the index of the tapped picture.
 */
package com.dalredex.xunding.Adapter;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;
import android.app.Activity;
import android.content.Intent;

import com.dalredex.xunding.PhotoViewActivity;

import java.util.ArrayList;

class ItemSelectListener implements AdapterView.OnItemClickListener {
    final QuanziAdapter adapter;
    final int position;

    static {
        fixHelper.fixfunc(new int[]{15790, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

 ItemSelectListener(QuanziAdapter quanziAdapter,int position) {
        this.adapter = quanziAdapter;
        this.position = position;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // 全屏看这条说说的第 i 张图
        Activity context = QuanziAdapter.contextOf(adapter);
        Intent intent = new Intent(context, PhotoViewActivity.class);
        // The row comes from the stored position, while i is the cell index in the grid; the
        // images are copied into an ArrayList because putStringArrayListExtra takes that type.
        intent.putStringArrayListExtra("image_list", new ArrayList<>(QuanziAdapter.listOf(adapter).get(position).getImgs()));
        intent.putExtra("position", i);
        context.startActivity(intent);
    }
}
