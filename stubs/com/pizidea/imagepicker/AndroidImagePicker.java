// Stand-in for the AndroidImagePicker library (not served): pickMulti opens the system's picker for
// images (ACTION_GET_CONTENT, several allowed) and keeps the caller's listener; the picker's result
// reaches the listener through notifyOnImagePickComplete, as the library's own picker screen does.
package com.pizidea.imagepicker;

import android.app.Activity;
import android.content.Intent;

import com.pizidea.imagepicker.bean.ImageItem;

import java.util.List;

public class AndroidImagePicker {

    public interface OnImagePickCompleteListener {
        void onImagePickComplete(List<ImageItem> items);
    }

    public static final int REQ_PICK = 1433;

    private static AndroidImagePicker instance;
    private OnImagePickCompleteListener listener;

    public static synchronized AndroidImagePicker getInstance() {
        if (instance == null) {
            instance = new AndroidImagePicker();
        }
        return instance;
    }

    public void pickMulti(Activity act, boolean showCamera, OnImagePickCompleteListener l) {
        listener = l;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        act.startActivityForResult(intent, REQ_PICK);
    }

    public void notifyOnImagePickComplete(List<ImageItem> items) {
        OnImagePickCompleteListener l = listener;
        listener = null;
        if (l != null) {
            l.onImagePickComplete(items);
        }
    }
}
