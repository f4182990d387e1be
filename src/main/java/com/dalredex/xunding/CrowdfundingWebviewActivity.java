/*
 * Web page screen with a title bar. The address and title come from the intent extras, the back
 * button finishes the activity, and links open in the same view through
 * CrowdfundingWebviewActivity$2.
 */
package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;

public class CrowdfundingWebviewActivity extends BaseActivity {

    static {
        fixHelper.fixfunc(new int[]{18917, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    private LinearLayout back;
    private WebView webView;
    private String url;
    private TextView title;

    // Accessor used by the natively patched inner classes
    static String access$000(CrowdfundingWebviewActivity activity) {
        return activity.url;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crowdfunding_webview);
        back = (LinearLayout) findViewById(R.id.back);
        title = (TextView) findViewById(R.id.title);
        webView = (WebView) findViewById(R.id.webView);
        url = getIntent().getStringExtra("url");
        // The title extra is shown as given; CrowdfundingActivity passes "项目详情".
        title.setText(getIntent().getStringExtra("title"));
        back.setOnClickListener(new CrowdfundingWebviewActivity$1(this));
        webView.getSettings().setJavaScriptEnabled(true);
        // The client is set before loadUrl, so links on the first page already stay in this view.
        webView.setWebViewClient(new CrowdfundingWebviewActivity$2(this));
        webView.loadUrl(url);
    }
}
