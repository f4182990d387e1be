/*
 * Keeps link navigation inside the activity's WebView rather than handing links to another app.
 */
package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ali.fixHelper;

class CrowdfundingWebviewActivity$2 extends WebViewClient {
    final CrowdfundingWebviewActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{28629, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    CrowdfundingWebviewActivity$2 (CrowdfundingWebviewActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // 页面里的链接都在本页打开
        view.loadUrl(request.getUrl().toString());
        // Returning true tells the WebView that the load was handled here. This overload is called
        // only on API 24 and later.
        return true;
    }
}
