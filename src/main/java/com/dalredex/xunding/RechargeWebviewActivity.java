/*
 * Shows the phone recharge web page. onCreate appends the stored user token to
 * Default.goToPhoneRechargeH5, keeps the result in url and loads it into a WebView. That WebView's
 * client keeps later links in the same view. The back control finishes the activity.
 */
package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.dalredex.xunding.utils.Default;
import com.dalredex.xunding.utils.SharePrefrenceUtil;

public class RechargeWebviewActivity extends BaseActivity {
    private LinearLayout back;
    private TextView title;
    private WebView webView;
    private String url;

    // hands the native members to fixHelper
    static {
        fixHelper.fixfunc(new int[]{27647, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Gives other classes read access to the full address, token included.
     */
    static String access$000(RechargeWebviewActivity activity) {
        return activity.url;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_html_setting);
        back = (LinearLayout) findViewById(R.id.ll_base_back);
        title = (TextView) findViewById(R.id.tv_base_title);
        webView = (WebView) findViewById(R.id.webview);
        title.setText("手机充值");
        back.setOnClickListener(new RechargeWebviewActivity$1(this));
        // The token is appended with no separator. If the token is null, Java string concatenation
        // appends the text null.
        url = Default.goToPhoneRechargeH5 + SharePrefrenceUtil.getUserToken();
        // The client is set before loadUrl, so links on the first page already stay in this view.
        webView.setWebViewClient(new RechargeWebviewActivity$2(this));
        webView.loadUrl(url);
    }
}
