/*
 * Screen for editing the nickname. The field starts with the stored name, and the save button
 * calls updateUsername, which posts the trimmed name with the token. UsernameActivity$1 stores the
 * result and closes the screen on success. UserInfoActivity then shows the new name when
 * isBangDing runs in its onStart.
 */
package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.ali.fixHelper;
import android.text.TextUtils;
import android.widget.Toast;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;
import com.dalredex.xunding.utils.Default;
import com.dalredex.xunding.utils.SharePrefrenceUtil;

public class UsernameActivity extends  AppCompatActivity implements View.OnClickListener{
    private Button btn;
    private EditText username;
    private LinearLayout back;

    static {
        fixHelper.fixfunc(new int[]{28739, 28740, 28741});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Lets UsernameActivity$1 read the private input field.
     */
    static EditText access$000(UsernameActivity activity) {
        return activity.username;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_username);
        back = (LinearLayout) findViewById(R.id.back);
        username = (EditText) findViewById(R.id.username);
        btn = (Button) findViewById(R.id.btn);
        username.setText(SharePrefrenceUtil.getUserName());
        back.setOnClickListener(this);
        btn.setOnClickListener(this);
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.btn:
                updateUsername();
                break;
        }
    }

    protected void updateUsername() {
        String name = username.getText().toString().trim();
        // The check runs on the trimmed text, so a name made only of spaces is rejected with a
        // prompt and nothing is sent.
        if (TextUtils.isEmpty(name)) {
            Toast.makeText(this, "请输入昵称", Toast.LENGTH_SHORT).show();
            return;
        }
        // The button stays disabled until the reply arrives, so repeated taps cannot send
        // duplicate requests; UsernameActivity$1 enables it again on every outcome.
        btn.setEnabled(false);
        RequestParams params = new RequestParams();
        params.addBodyParameter("token", SharePrefrenceUtil.getUserToken());
        params.addBodyParameter("username", name);
        new HttpUtils().send(HttpRequest.HttpMethod.POST, Default.setUserName, params, new UsernameActivity$1(this));
    }
}
