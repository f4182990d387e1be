package com.dalredex.xunding.presenter.wedgit;

import a.does.not.Exists0;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;

import com.ali.fixHelper;
import com.dalredex.xunding.utils.db.IMdb;

class WebViewActivity$JsObject$2 implements IMdb.IOperator {
    final WebViewActivity.JsObject this$1;
    final String val$args;
    final Intent val$intent;

    static {
        // binds the bodies of the native methods below
        fixHelper.fixfunc(new int[]{20758, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    WebViewActivity$JsObject$2(WebViewActivity.JsObject jsObject, String args, Intent intent) {
        this.this$1 = jsObject;
        this.val$args = args;
        this.val$intent = intent;
    }

    @Override
    public native void begin(IMdb imdb, SQLiteDatabase db);
}
