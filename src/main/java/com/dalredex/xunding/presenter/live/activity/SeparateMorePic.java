/*
 * Works as a picker with no layout of its own: it opens the system image picker at once and, when
 * an image is chosen, returns its local file path in the "path" extra. pathOf turns the picked Uri
 * into that path.
 */
package com.dalredex.xunding.presenter.live.activity;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

/**
 * 选图：交给系统相册，选中后把本地路径放在 "path" 里返回
 */
public class SeparateMorePic extends Activity {
    /**
     * Request code that ties the picker result back to this screen.
     */
    private static final int PICK = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Started from onCreate, so the picker opens as soon as this screen is created.
        startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), PICK);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancel or an empty result sets no result, so the caller sees RESULT_CANCELED; either
        // way the screen finishes below.
        if (requestCode == PICK && resultCode == RESULT_OK && data != null && data.getData() != null) {
            setResult(RESULT_OK, new Intent().putExtra("path", pathOf(data.getData())));
        }
        finish();
    }

    /**
     * A "file" Uri already holds the path; otherwise the MediaStore DATA column is read from the
     * first row, and if the query gives no cursor or no row, uri.getPath() is returned instead.
     */
    private String pathOf(Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        // try-with-resources closes the cursor on every path out of the block, including the early
        // return.
        try (Cursor cursor = getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(0);
            }
        }
        return uri.getPath();
    }
}
