package com.dalredex.xunding.presenter.home;

import a.does.not.Exists0;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;

/**
 * Screen that shows a result as an image and text.
 */
public class ResultActivity extends Activity {
    private ImageView mResultImage;
    private TextView mResultText;

    static {
        fixHelper.fixfunc(new int[]{17660, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override protected native void onCreate(Bundle savedInstanceState);

}
