// Stand-in for the AndroidImagePicker library (not served): pickMulti keeps the caller's listener and
// adds a UI-less fragment to the calling activity that opens the system's picker for images
// (ACTION_GET_CONTENT, several allowed), copies each picked image into the cache and hands them on
// through notifyOnImagePickComplete, as the library's own picker screen does; cancelling hands nothing on.
package com.pizidea.imagepicker;

import android.app.Activity;
import android.app.Fragment;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import com.pizidea.imagepicker.bean.ImageItem;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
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
        PickFragment f = new PickFragment();
        act.getFragmentManager().beginTransaction().add(f, "image_picker").commitNow();
        f.startActivityForResult(intent, REQ_PICK);
    }

    public void notifyOnImagePickComplete(List<ImageItem> items) {
        OnImagePickCompleteListener l = listener;
        listener = null;
        if (l != null && !items.isEmpty()) {
            l.onImagePickComplete(items);
        }
    }

    /** Receives the system picker's answer, copies each image into the cache, then removes itself. */
    public static class PickFragment extends Fragment {
        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            List<ImageItem> items = new ArrayList<>();
            ClipData clip = data == null ? null : data.getClipData();
            int n = resultCode != Activity.RESULT_OK || data == null ? 0 : clip != null ? clip.getItemCount() : data.getData() != null ? 1 : 0;
            for (int i = 0; i < n; i++) {
                Uri uri = clip != null ? clip.getItemAt(i).getUri() : data.getData();
                File file = new File(getActivity().getCacheDir(), "picked_" + System.currentTimeMillis() + "_" + i + ".jpg");
                try (InputStream in = getActivity().getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
                    byte[] buf = new byte[8192];
                    for (int k; (k = in.read(buf)) > 0; ) {
                        out.write(buf, 0, k);
                    }
                    items.add(new ImageItem(file.getAbsolutePath(), uri.getLastPathSegment(), System.currentTimeMillis()));
                } catch (Exception e) {
                    // an image that cannot be read is skipped
                }
            }
            getFragmentManager().beginTransaction().remove(this).commit();
            getInstance().notifyOnImagePickComplete(items);
        }
    }
}
