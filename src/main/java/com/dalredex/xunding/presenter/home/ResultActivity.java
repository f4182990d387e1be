/*
 * Shows a scan result passed in the starting intent's extras. The "result" string goes into the
 * text view, and when a compressed "barcode_bitmap" byte array is present it is decoded and shown
 * as the image. With no extras, nothing is filled in.
 */
package com.dalredex.xunding.presenter.home;

import a.does.not.Exists0;

import android.app.Activity;
import android.os.Build;
import com.dalredex.xunding.R;
import android.graphics.BitmapFactory;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;

public class ResultActivity extends Activity {
    private ImageView mResultImage;
    private TextView mResultText;

    static {
        fixHelper.fixfunc(new int[]{17660, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result);
        mResultImage = (ImageView) findViewById(R.id.result_image);
        mResultText = (TextView) findViewById(R.id.result_text);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            mResultText.setText(extras.getString("result"));
            byte[] compressedBitmap = extras.getByteArray("barcode_bitmap");
            if (compressedBitmap != null) {
                Bitmap barcode = BitmapFactory.decodeByteArray(compressedBitmap, 0, compressedBitmap.length, null);
                // Shows a mutable ARGB_8888 copy of the decoded bitmap rather than the decoded
                // bitmap itself.
                mResultImage.setImageBitmap(barcode.copy(Bitmap.Config.ARGB_8888, true));
            }
        }
    }

}
