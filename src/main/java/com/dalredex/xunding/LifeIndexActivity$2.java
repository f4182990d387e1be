/*
 * Handles the job-list response for the life page. It fills up to three job rows and stores each
 * job's id for the activity's click handling. A failure leaves the rows as they were.
 */
package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class LifeIndexActivity$2 extends RequestCallBack<String> {
    final LifeIndexActivity this$0;

    static {
        // binds the native method bodies of this class
        fixHelper.fixfunc(new int[]{22972, 22973});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    LifeIndexActivity$2(LifeIndexActivity pActivity) {
        this.this$0 = pActivity;
    }

    @Override
    public void onSuccess(ResponseInfo<String> stringResponseInfo) {
        try {
            JSONArray array = new JSONObject(stringResponseInfo.result).optJSONArray("data");
            // The loop stops at the shorter of the array and three rows; if "data" is missing or
            // is not an array, optJSONArray returns null and no row changes. With five jobs, only
            // the first three are shown.
            for (int i = 0; array != null && i < array.length() && i < 3; i++) {
                JSONObject job = array.getJSONObject(i);
                // Row i gets its title, time, pay, address and education text from the fields of
                // the same name, and optString gives an empty string for any missing field.
                LifeIndexActivity.access$000(this$0)[i].setText(job.optString("title"));
                LifeIndexActivity.access$100(this$0)[i].setText(job.optString("time"));
                LifeIndexActivity.access$200(this$0)[i].setText(job.optString("money"));
                LifeIndexActivity.access$300(this$0)[i].setText(job.optString("address"));
                LifeIndexActivity.access$400(this$0)[i].setText(job.optString("xueli"));
                // The stored id is what onClick sends as the "gid" extra when row i or its qq
                // button is tapped.
                LifeIndexActivity.access$500(this$0)[i] = job.optString("id");
            }
        } catch (JSONException e) {
            // getJSONObject throws if an element is not an object. Rows filled before that element
            // keep their new text, and the rest keep their old text.
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(HttpException e, String s) {
    }
}
