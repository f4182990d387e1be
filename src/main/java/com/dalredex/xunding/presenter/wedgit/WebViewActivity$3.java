/*
 * Worker thread tied to one WebViewActivity. It runs the activity's access$600 work off the main
 * thread, then posts WebViewActivity$3$1 through runOnUiThread so the confirmation toast is shown
 * on the UI thread.
 */
package com.dalredex.xunding.presenter.wedgit;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

class WebViewActivity$3 extends Thread {
    final WebViewActivity this$0;

    static {
        // binds the bodies of the native methods below
        fixHelper.fixfunc(new int[]{31550, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    WebViewActivity$3(WebViewActivity activity) {
        super();
        this.this$0 = activity;
    }

    @Override
    public void run() {
        WebViewActivity.access$600(this$0);
        this$0.runOnUiThread(new WebViewActivity$3$1(this));
    }
}
