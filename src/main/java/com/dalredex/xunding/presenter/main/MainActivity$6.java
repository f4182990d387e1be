/*
 * Click on the news dialog's background image. It opens the announcement link with an ACTION_VIEW
 * Intent, so the system picks the app that handles that link.
 */
package com.dalredex.xunding.presenter.main;

import a.does.not.Exists0;

import android.os.Build;
import android.text.TextUtils;
import android.net.Uri;
import android.content.Intent;
import android.view.View;

import com.ali.fixHelper;

class MainActivity$6 implements View.OnClickListener {

    final String val$url;

    final MainActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{14138, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MainActivity$6(MainActivity outer, String url) {
        this.this$0 = outer;
        this.val$url = url;
    }

    @Override
    public void onClick(View view) {
        // A null or empty link makes the click do nothing.
        if (!TextUtils.isEmpty(val$url)) {
            this$0.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(val$url)));
        }
    }


}
