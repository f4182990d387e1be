/*
 * WebViewClient for the vote page that keeps every link inside the same WebView instead of handing
 * it to another app.
 */
package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ali.fixHelper;

class VoteWebviewActivity$2 extends WebViewClient {

    static {
        fixHelper.fixfunc(new int[]{18677, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // 投票页里的链接（投票、看结果）都在本页打开
        view.loadUrl(request.getUrl().toString());
        // Returning true tells the WebView the request is handled, since loadUrl above has already
        // started it; returning false would let the WebView load it by itself.
        return true;
    }
    final VoteWebviewActivity this$0;
    VoteWebviewActivity$2(VoteWebviewActivity votewebviewactivity) {
        this$0 = votewebviewactivity;
    }
}
