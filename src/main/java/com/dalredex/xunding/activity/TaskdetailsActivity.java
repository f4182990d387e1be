/*
 * Shows a completed task's web page: the "url" extra with id and uid appended as query parameters.
 * For example, url "/t", id "7" and uid "3" give "/t?id=7&uid=3".
 */
package com.dalredex.xunding.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.dalredex.xunding.BaseActivity;
import com.dalredex.xunding.R;

/**
 * 做过的任务：任务详情页（网页）
 */
public class TaskdetailsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses the crowdfunding web layout, which supplies the title, the back control and the
        // WebView.
        setContentView(R.layout.activity_crowdfunding_webview);
        ((TextView) findViewById(R.id.title)).setText("任务详情");
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((WebView) findViewById(R.id.webView)).loadUrl(getIntent().getStringExtra("url") + "?id=" + getIntent().getStringExtra("id")
                + "&uid=" + getIntent().getStringExtra("uid"));
    }
}
