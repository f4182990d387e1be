/*
 * Runnable that holds a context, a JSON array payload and a tag, all captured at construction. Its
 * run method is native, so the work done with these fields when the task runs is carried out in
 * native code.
 */
package cn.jiguang.core.service;

import a.does.not.Exists2;

import android.content.Context;
import android.os.Build;

import com.ali.fixHelper;

import org.json.JSONArray;

final class JsonSendTask implements Runnable {
    Context context;
    JSONArray payload;
    String tag;

    public JsonSendTask(Context context, JSONArray payload, String tag) {
        super();
        this.context = context;
        this.payload = payload;
        this.tag = tag;
    }

    @Override
    public final native void run();

    static {
        fixHelper.fixfunc(new int[]{5227, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }
}
