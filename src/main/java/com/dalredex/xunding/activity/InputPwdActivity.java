/*
 * Guards a task's detail page with a passcode passed in the intent. The typed text, trimmed, must
 * equal the "pwd" extra. On a match the detail screen opens and this one closes.
 */
package com.dalredex.xunding.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.dalredex.xunding.BaseActivity;
import com.dalredex.xunding.R;
import com.dalredex.xunding.utils.HttpUrl;
import com.dalredex.xunding.utils.SharePrefrenceUtil;

/**
 * 有口令的任务：输对口令才能看详情
 */
public class InputPwdActivity extends BaseActivity implements View.OnClickListener {
    private EditText et_pwd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_input_pwd);
        et_pwd = (EditText) findViewById(R.id.et_pwd);
        findViewById(R.id.btn).setOnClickListener(this);
        findViewById(R.id.back).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back) {
            finish();
        } else if (!et_pwd.getText().toString().trim().equals(getIntent().getStringExtra("pwd"))) {
            Toast.makeText(this, "口令错误", Toast.LENGTH_SHORT).show();
        } else {
            Intent in = new Intent(this, TaskdetailsActivity.class);
            // The detail screen builds its page address from these url, id and uid extras.
            in.putExtra("url", HttpUrl.TASKDETEAIS);
            in.putExtra("id", getIntent().getStringExtra("item_id"));
            in.putExtra("uid", SharePrefrenceUtil.getUserUid());
            startActivity(in);
            // Finishing after the start means Back from the details skips the passcode screen.
            finish();
        }
    }
}
