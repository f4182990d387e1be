package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ali.fixHelper;

/**
 * Decides which navigations the WebView handles itself. The WebResourceRequest overload is only
 * called on API 21 and later.
 */
class VoteWebviewActivity$2 extends WebViewClient {

    static {
        // Binds shouldOverrideUrlLoading before the client is attached.
        fixHelper.fixfunc(new int[]{18677, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    public native boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request);
    final VoteWebviewActivity this$0;
    VoteWebviewActivity$2(VoteWebviewActivity votewebviewactivity) {
        this$0 = votewebviewactivity;
    }
}
