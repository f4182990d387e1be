package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ali.fixHelper;

/**
 * WebView client for MyQrCodeActivity that keeps every navigation inside the same WebView.
 */
class MyQrCodeActivity$2
  extends WebViewClient
{
  final MyQrCodeActivity this$0;

  static
  {
    fixHelper.fixfunc(new int[]{26649, 1});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  MyQrCodeActivity$2(MyQrCodeActivity activity)
  {
    this.this$0 = activity;
  }
  
  @Override
  public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
      // 二维码页面之外的链接也留在本页打开
      String target = request.getUrl().toString();
      // Exact string match against the URL built in MyQrCodeActivity. Returning false lets WebView
      // load that page itself; any other URL is loaded explicitly and true is returned.
      if (target.equals(MyQrCodeActivity.access$000(this$0))) {
          return false;
      }
      view.loadUrl(target);
      return true;
  }
}
