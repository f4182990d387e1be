/*
 * Web client for the phone recharge page. Link navigation stays inside the same WebView and is not
 * handed to another app.
 */
package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ali.fixHelper;

class RechargeWebviewActivity$2
  extends WebViewClient
{
  final RechargeWebviewActivity this$0;

  // hands the native members to fixHelper
  static
  {
    fixHelper.fixfunc(new int[]{24422, 1});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  RechargeWebviewActivity$2(RechargeWebviewActivity activity) { this.this$0 = activity; }
  
  public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
    //充值页里的链接都在本页打开
    view.loadUrl(request.getUrl().toString());
    // Returning true tells WebView that this method handled the load, so WebView does not also
    // navigate on its own.
    return true;
  }
}
