/*
 * Shows a task's title, optional image and web page, all taken from the intent. Tapping the action
 * button posts a do_task request carrying the task id and the saved token. The server's reason is
 * shown as a toast, and the screen closes only when the reply reports success. The button stays
 * disabled while the request is in flight, so it cannot be sent twice at once.
 */
package com.dalredex.xunding.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.dalredex.xunding.BaseActivity;
import com.dalredex.xunding.R;
import com.dalredex.xunding.bean.CommonResponse;
import com.dalredex.xunding.utils.BitmapManager;
import com.dalredex.xunding.utils.Config;
import com.dalredex.xunding.utils.HttpUrl;
import com.dalredex.xunding.utils.NetUtils;
import com.dalredex.xunding.utils.SharePrefrenceUtil;
import com.google.gson.Gson;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

/**
 * 做任务（投票、分享）：看任务的页面，做完后领积分
 */
public class SharePublicActivity extends BaseActivity implements View.OnClickListener {
    private Activity context;
    private String task_id;
    private TextView btn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_public);
        context = this;
        // Sent as the id body parameter when the task is submitted.
        task_id = getIntent().getStringExtra("task_id");
        ((TextView) findViewById(R.id.title)).setText(getIntent().getStringExtra("title"));
        String img = getIntent().getStringExtra("img");
        // The image is shown only when the extra is non-empty; its path is appended to
        // Config.ImageURL.
        if (img != null && img.length() > 0) {
            BitmapManager.getInstance(context).display((ImageView) findViewById(R.id.iv_img), Config.ImageURL + img);
        }
        String url = getIntent().getStringExtra("url");
        // With no url extra the WebView stays blank.
        if (url != null && url.length() > 0) {
            ((WebView) findViewById(R.id.webView)).loadUrl(url);
        }
        btn = (TextView) findViewById(R.id.btn);
        btn.setOnClickListener(this);
        ((LinearLayout) findViewById(R.id.back)).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Back closes the screen without sending anything.
        if (v.getId() == R.id.back) {
            finish();
            return;
        }
        // Disabled to block repeated submissions; both the success and the failure callbacks turn
        // it back on.
        btn.setEnabled(false);
        RequestParams params = new RequestParams();
        params.addBodyParameter("action", "do_task");
        params.addBodyParameter("id", task_id);
        params.addBodyParameter("token", SharePrefrenceUtil.getUserToken());
        NetUtils.sendhttpmsg(2, HttpUrl.COMMON, params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                btn.setEnabled(true);
                CommonResponse resp = new Gson().fromJson(responseInfo.result, CommonResponse.class);
                Toast.makeText(context, NetUtils.parseReason(resp), Toast.LENGTH_SHORT).show();
                // On a non-success code the screen stays open, so the user can read the reason and
                // try again.
                if (resp.isOK()) {
                    finish();
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                // Network errors show one fixed message, because there is no server reason to
                // show.
                btn.setEnabled(true);
                Toast.makeText(context, NetUtils.ERROR_MSG, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
