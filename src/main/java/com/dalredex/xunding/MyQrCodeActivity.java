package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;

/**
 * 介绍：我的二维码
 */
public class MyQrCodeActivity extends BaseActivity {
    private LinearLayout back;
    private TextView title;
    private WebView webView;
    private TextView tv_name, tv_address;
    private ImageView tv_photo;
    private String name, photo, address, url;

    // 本地方法的实现由fixHelper注册
    static {
        fixHelper.fixfunc(new int[]{29696, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    static String access$000(MyQrCodeActivity activity) {
        return activity.url;
    }

    @Override
    protected native void onCreate(Bundle savedInstanceState);

}
