/*
 * Shows the user's QR code page in a WebView, next to the name, address and avatar from the intent
 * extras. An empty name falls back to the stored user name.
 */
package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import android.text.TextUtils;
import com.bumptech.glide.Glide;
import com.dalredex.xunding.utils.Default;
import com.dalredex.xunding.utils.SharePrefrenceUtil;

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

    /**
     * Lets MyQrCodeActivity$2 compare requested URLs against url.
     */
    static String access$000(MyQrCodeActivity activity) {
        return activity.url;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_qrcode);
        back = (LinearLayout) findViewById(R.id.back);
        title = (TextView) findViewById(R.id.title);
        webView = (WebView) findViewById(R.id.webView);
        tv_name = (TextView) findViewById(R.id.tv_name);
        tv_address = (TextView) findViewById(R.id.tv_address);
        tv_photo = (ImageView) findViewById(R.id.tv_photo);
        name = getIntent().getStringExtra("name");
        photo = getIntent().getStringExtra("photo");
        address = getIntent().getStringExtra("address");
        // The page address is the H5 base followed directly by the token, and MyQrCodeActivity$2
        // matches navigations against this exact string.
        url = Default.myQrCodeH5 + SharePrefrenceUtil.getUserToken();
        title.setText("我的二维码");
        tv_name.setText(TextUtils.isEmpty(name) ? SharePrefrenceUtil.getUserName() : name);
        tv_address.setText(address);
        if (!TextUtils.isEmpty(photo)) {
            // An absolute http(s) URL is used as is; any other value is treated as a server path
            // and prefixed with Default.ip, so "/img/a.png" becomes Default.ip + "/img/a.png". An
            // empty or missing photo skips loading.
            Glide.with(this).load(photo.startsWith("http") ? photo : Default.ip + photo).into(tv_photo);
        }
        back.setOnClickListener(new MyQrCodeActivity$1(this));
        // JavaScript and the client are set before loadUrl, so the first page already runs with
        // both.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new MyQrCodeActivity$2(this));
        webView.loadUrl(url);
    }

}
