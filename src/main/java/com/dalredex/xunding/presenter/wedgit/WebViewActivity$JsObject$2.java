/*
 * Database operation run through IMdb for a chat peer given as a JSON string. It inserts the
 * peer's phone, name and head, or updates them when that phone already exists. It then writes the
 * phone into the supplied Intent as the "userId" extra. The Intent is filled in place, so userId
 * is only present once begin has run.
 */
package com.dalredex.xunding.presenter.wedgit;

import a.does.not.Exists0;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;

import com.ali.fixHelper;
import com.dalredex.xunding.utils.db.IMdb;

import org.json.JSONException;
import org.json.JSONObject;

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
    public void begin(IMdb imdb, SQLiteDatabase db) {
        // args：会话对方 {"phone","name","head"}
        try {
            // Malformed JSON skips both the database write and the userId extra, leaving the
            // Intent unchanged.
            JSONObject user = new JSONObject(val$args);
            String phone = user.optString("phone");
            if (imdb.checkPhone(phone, db)) {
                imdb.updateByPhone(user.optString("head"), user.optString("name"), phone, db);
            } else {
                imdb.insertSingle(user.optString("head"), user.optString("name"), phone, db);
            }
            val$intent.putExtra("userId", phone);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
