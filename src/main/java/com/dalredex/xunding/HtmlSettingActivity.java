/*
 * Shows a titled page in a WebView, loaded either from a remote address or from an HTML string
 * passed in the intent. The back control closes the screen.
 */
package com.dalredex.xunding;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

/**
 * 显示一个网页：intent 里 url（isRich 为 "true" 时 url 是一段 html 文字）、title、rightTitle。
 */
public class HtmlSettingActivity extends BaseActivity {

    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_html_setting);
        ((TextView) findViewById(R.id.tv_base_title)).setText(getIntent().getStringExtra("title"));
        ((TextView) findViewById(R.id.tv_base_right)).setText(getIntent().getStringExtra("rightTitle"));
        findViewById(R.id.ll_base_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        webView = (WebView) findViewById(R.id.webview);
        // Setting a WebViewClient keeps link navigation inside this WebView instead of handing it
        // to an external browser.
        webView.setWebViewClient(new WebViewClient());
        String url = getIntent().getStringExtra("url");
        // Only the exact string "true" selects HTML mode; a null or any other value loads url as
        // an address.
        if ("true".equals(getIntent().getStringExtra("isRich"))) {
            webView.loadDataWithBaseURL(null, url, "text/html", "utf-8", null);
        } else {
            webView.loadUrl(url);
        }
    }
}
