package com.dalredex.xunding;

import a.does.not.Exists0;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;

import java.util.List;

/**
 * Detail screen with an image Banner, text fields and a dial Button; it handles its own clicks.
 */
public class ZufangDetailsActivity extends AppCompatActivity implements View.OnClickListener {
    private List<String> list;
    private Banner banner;
    private LinearLayout back;
    private TextView tv_title;
    private TextView title;
    private TextView money;
    private TextView jianjie;
    private TextView mianji;
    private LinearLayout shebei;
    private Button dial;
    private Activity context;
    private String phone;
    private String id;

    static {
        // binds the native method bodies of this class
        fixHelper.fixfunc(new int[]{23844, 23845, 23846, 23847});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * The native bodies are bound by the static block, so this class must load before any call.
     */
    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    protected native void onStart();

    private native void initViews();

    @Override
    public native void onClick(View v);

    /**
     * This is an inner class, not a static one, so each instance is bound to an outer
     * ZufangDetailsActivity.
     */
    public class GlideImageLoader extends ImageLoader {
        static {
            // binds the native method bodies of this class
            fixHelper.fixfunc(new int[]{29371, 29372});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        public native void displayImage(Context paramContext, Object paramObject, ImageView paramImageView);

        @Override
        public native void displayImage(Context paramContext, Object paramObject, View paramView);
    }
}
