/*
 * Lets the user claim a password red packet. The packet id comes from the "id" extra and the user
 * types the password. The ok button posts the token, id and trimmed password. The button stays
 * disabled until PasswordRedCallback enables it again, and that callback also closes the screen on
 * success.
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
import android.widget.TextView;

import com.ali.fixHelper;
import android.text.TextUtils;
import android.widget.Toast;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;
import com.dalredex.xunding.utils.Default;
import com.dalredex.xunding.utils.SharePrefrenceUtil;

public class PasswordRedActivity extends AppCompatActivity implements View.OnClickListener {

    private LinearLayout back;
    private TextView title;

    private EditText pwd;
    private Button ok;
    /**
     * The packet id from the launching intent. It is null when the extra is absent, and it is sent
     * as read.
     */
    private String id;

    // Registers the native method implementations.
    static {
        fixHelper.fixfunc(new int[]{33234, 33235, 33236});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_password_red);
        id = getIntent().getStringExtra("id");
        back = (LinearLayout) findViewById(R.id.back);
        title = (TextView) findViewById(R.id.title);
        pwd = (EditText) findViewById(R.id.pwd);
        ok = (Button) findViewById(R.id.ok);
        title.setText("口令红包");
        back.setOnClickListener(new PasswordRedClickListener(this));
        ok.setOnClickListener(this);
    }
    private void comeBaby() {
        // Input is trimmed, so a value of only spaces counts as empty, and "  abc " is sent as
        // "abc".
        String password = pwd.getText().toString().trim();
        if (TextUtils.isEmpty(password)) {
            Toast.makeText(this, "请输入红包口令", Toast.LENGTH_SHORT).show();
            return;
        }
        // Disabling the button blocks repeat submissions while a request is in flight. The
        // callback enables it again on every outcome.
        ok.setEnabled(false);
        RequestParams params = new RequestParams();
        params.addBodyParameter("token", SharePrefrenceUtil.getUserToken());
        params.addBodyParameter("id", id);
        params.addBodyParameter("password", password);
        new HttpUtils().send(HttpRequest.HttpMethod.POST, Default.passwordRed, params, new PasswordRedCallback(this));
    }
    @Override
    public void onClick(View v) {
        // The back row has its own listener, so only the ok button reaches this handler. The id
        // check keeps other views from submitting.
        if (v.getId() == R.id.ok) {
            comeBaby();
        }
    }
}
