/*
 * Vote page. It reads the address from the "url" extra, enables JavaScript, installs
 * VoteWebviewActivity$2 so links stay in the view, and loads the page. The back row finishes the
 * screen through VoteWebviewActivity$1.
 */
package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;

public class VoteWebviewActivity extends BaseActivity {

    private LinearLayout back;
    private TextView title;
    private WebView webView;
    private String url;

    static {
        fixHelper.fixfunc(new int[]{23289, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    static String access$000(VoteWebviewActivity activity) {
        return activity.url;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vote_webview);
        back = (LinearLayout) findViewById(R.id.back);
        title = (TextView) findViewById(R.id.title);
        webView = (WebView) findViewById(R.id.webView);
        // A missing extra gives null, which is passed straight to loadUrl.
        url = getIntent().getStringExtra("url");
        title.setText("投票");
        back.setOnClickListener(new VoteWebviewActivity$1(this));
        // Settings are applied before loadUrl so the first page can already run scripts.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new VoteWebviewActivity$2(this));
        webView.loadUrl(url);
    }
}
