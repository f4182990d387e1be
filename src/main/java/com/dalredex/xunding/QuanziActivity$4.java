/*
 * Callback for the comment-list request that QuanziActivity.onStart sends for the current post. A
 * network failure shows the generic error toast. On success it first reads the JSON code. A code
 * other than NetUtils.SUCCES_CODE shows the server's msg and leaves the list untouched. Otherwise
 * Gson parses the data array into CommentBean objects. They are copied into a new ArrayList that
 * replaces the activity's data field and are passed to the CommentAdapter through changeData.
 */
package com.dalredex.xunding;

import a.does.not.Exists0;

import android.annotation.SuppressLint;
import android.os.Build;

import com.ali.fixHelper;
import android.widget.Toast;

import com.dalredex.xunding.bean.CommentBean;
import com.dalredex.xunding.utils.NetUtils;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

class QuanziActivity$4 extends RequestCallBack<String> {
    final QuanziActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{33456, 33457});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    QuanziActivity$4(QuanziActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public void onFailure(HttpException error, String msg) {
        Toast.makeText(QuanziActivity.access$000(this$0), NetUtils.ERROR_MSG, Toast.LENGTH_SHORT).show();
    }

    @Override
    @SuppressLint("LongLogTag")
    public void onSuccess(ResponseInfo<String> responseInfo) {
        try {
            JSONObject jo = new JSONObject(responseInfo.result);
            if (jo.getInt("code") != NetUtils.SUCCES_CODE) {
                Toast.makeText(QuanziActivity.access$000(this$0), jo.optString("msg"), Toast.LENGTH_SHORT).show();
                return;
            }
            CommentBean[] list = new Gson().fromJson(jo.getString("data"), CommentBean[].class);
            QuanziActivity.access$502(this$0, new ArrayList<CommentBean>(Arrays.asList(list)));
            QuanziActivity.access$600(this$0).changeData(QuanziActivity.access$500(this$0));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
