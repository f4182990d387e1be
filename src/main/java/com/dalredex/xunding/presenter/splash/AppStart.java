package com.dalredex.xunding.presenter.splash;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.dalredex.xunding.presenter.login.LoginActivity;
import com.dalredex.xunding.presenter.main.MainActivity;
import com.dalredex.xunding.utils.SharePrefrenceUtil;

/**
 * Hand-over after the splash and the guide: a saved login goes on to the main screen, none to
 * the log-in screen.
 */
public class AppStart extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = new Intent();
        // A null or empty saved token means no login.
        if (TextUtils.isEmpty(SharePrefrenceUtil.getUserToken())) {
            intent.setClass(this, LoginActivity.class);
        } else {
            intent.setClass(this, MainActivity.class);
        }
        startActivity(intent);
        // Finished so that Back from the next screen does not return to this blank hand-over page.
        finish();
    }
}
