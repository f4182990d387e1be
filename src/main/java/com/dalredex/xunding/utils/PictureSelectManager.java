/*
 * Lets the user pick one image from the gallery and copies it into the app's cache directory, then
 * hands the copy's absolute path to a callback. pickPicture stores the callback and starts the
 * picker. The host activity must forward its onActivityResult here, where the result is matched by
 * REQUEST_PICK and then copied. Only the latest callback is kept, so a second pick before the
 * first returns replaces it.
 */
package com.dalredex.xunding.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 从相册选一张图片：打开系统相册，选中后把图片存到本应用的缓存目录，以文件路径交给回调。
 * 页面在 onActivityResult 里转交给 onActivityResult。
 */
public class PictureSelectManager {

    public static final int REQUEST_PICK = 0x5e1;

    public interface ICallback {
        void onSuccess(String path);
    }

    private final Activity activity;
    /**
     * Set by pickPicture and read when the result comes back; it is null until the first pick.
     */
    private ICallback callback;

    public PictureSelectManager(Activity activity) {
        this.activity = activity;
    }

    /** 打开相册 */
    public void pickPicture(ICallback callback) {
        this.callback = callback;
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        activity.startActivityForResult(intent, REQUEST_PICK);
    }

    /** 相册的结果：是本类的请求时返回 true */
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_PICK) {
            return false;
        }
        // Cancelled picks, empty results and results with no callback are still claimed as this
        // class's request (true), but nothing is called.
        if (resultCode != Activity.RESULT_OK || data == null || data.getData() == null || callback == null) {
            return true;
        }
        Uri uri = data.getData();
        // The timestamp gives each copy a new name, so earlier picks are not overwritten. The copy
        // is named .jpg whatever the source format is.
        File file = new File(activity.getCacheDir(), "pick_" + System.currentTimeMillis() + ".jpg");
        try (InputStream in = activity.getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            byte[] buf = new byte[8192];
            // Copies in 8 KB chunks until read returns -1 at the end of the stream.
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
        } catch (Exception e) {
            // If opening or copying fails in any way, the callback is not called and the request
            // is still reported as handled.
            return true;
        }
        callback.onSuccess(file.getAbsolutePath());
        return true;
    }
}
