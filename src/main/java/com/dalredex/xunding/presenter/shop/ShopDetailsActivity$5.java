/*
 * WebViewClient for the goods detail page: a link on the same host as the page now shown loads
 * inside the WebView, and any other link is handed to another app.
 */
package com.dalredex.xunding.presenter.shop;

import a.does.not.Exists0;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ali.fixHelper;

class ShopDetailsActivity$5 extends WebViewClient
{
    final ShopDetailsActivity this$0;

    static {
        // 注册本类native方法的实现
        fixHelper.fixfunc(new int[]{12828, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ShopDetailsActivity$5(ShopDetailsActivity this$0) {
        super();
        this.this$0 = this$0;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        Uri target = request.getUrl();
        String current = view.getUrl();
        // When the WebView has no current URL the host is null, so every link is sent outside.
        String currentHost = current != null ? Uri.parse(current).getHost() : null;
        // The host match ignores case, so a link whose host differs from the page's only in letter
        // case stays inside.
        if (currentHost != null && currentHost.equalsIgnoreCase(target.getHost())) {
            view.loadUrl(target.toString());
        } else {
            Intent intent = new Intent(Intent.ACTION_VIEW, target);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                // If no app can take the link, the exception is caught and the tap does nothing.
                view.getContext().startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // no app can open this link
            }
        }
        // Returning true tells the WebView not to load the link itself; in the same-host case
        // loadUrl has already started loading it.
        return true;
    }
}
