/*
 * Profile-editing screen that passes all its data work to an AlterUserInfoPresenter created in
 * onCreate. onResume asks the presenter to show the user's info each time the screen comes to the
 * front, including on return from the pickers it launches. Clicks start an image picker (request
 * 1), a region picker (request 2) or a pay-password screen, and the submit button calls
 * presenter.submit. Picker results come back through onActivityResult and are handed to the
 * presenter. The back key is ignored while the progress bar is visible.
 */
package com.dalredex.xunding.presenter.login;

import a.does.not.Exists0;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ali.fixHelper;
import com.joooonho.SelectableRoundedImageView;
import com.dalredex.xunding.presenter.login.presenter.AlterUserInfoPresenter;
import com.dalredex.xunding.R;
import com.dalredex.xunding.PayPwdActivity;
import com.dalredex.xunding.presenter.set.AlterPayPassWordActivity;
import com.dalredex.xunding.utils.SharePrefrenceUtil;

public class AlterUserInfoActivity extends AppCompatActivity implements View.OnClickListener {
    public ProgressBar pbLoad;//进度条
    public SelectableRoundedImageView ivUserHead;
    public Button btSubmit;

    // registers this class's methods with the fix helper
    static {
        fixHelper.fixfunc(new int[]{13209, 13210, 13211, 13212, 13213, 13214, 13215, 13216, 13217, 13218, 13219, 13220});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }


    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        return super.onCreateView(name, context, attrs);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alter_user_info);
        initConfig();
        initView();
    }

    private void initConfig() {
        presenter = new AlterUserInfoPresenter(this);
    }

    /**
     * The pay and city fields are looked up again through their getters, not kept in fields, but
     * they get the same click listener as the avatar and the submit button.
     */
    private void initView() {
        pbLoad = (ProgressBar) findViewById(R.id.pb_load);
        ivUserHead = (SelectableRoundedImageView) findViewById(R.id.iv_user_head);
        btSubmit = (Button) findViewById(R.id.bt_submit);
        ivUserHead.setOnClickListener(this);
        btSubmit.setOnClickListener(this);
        getEtUserPay().setOnClickListener(this);
        getEtUserCity().setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.showUserInfo();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or a missing intent leaves the profile unchanged. The region pages
        // return code 100, not RESULT_OK, so only RESULT_CANCELED is tested here.
        if (resultCode == RESULT_CANCELED || data == null) {
            return;
        }
        // Request 1 is the image picker. Its content URI goes to the presenter as the new head
        // image.
        if (requestCode == 1 && data.getData() != null) {
            presenter.setHead(data.getData());
        } else if (requestCode == 2 && data.getStringExtra("cname") != null) {
            // 从选省起的城市选择带回省、市名
            presenter.setCity(data.getStringExtra("pname") + data.getStringExtra("cname"));
        }
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.iv_user_head:
                // ACTION_PICK with an image MIME type lets the user choose a picture. The chosen
                // item's URI comes back as data.getData() under request code 1.
                intent = new Intent(Intent.ACTION_PICK);
                intent.setType("image/*");
                startActivityForResult(intent, 1);
                break;
            case R.id.et_user_city:
                // 从选省开始，省、市（县区）选完以 100 带回
                intent = new Intent(this, com.dalredex.xunding.ProvinceActivity.class);
                startActivityForResult(intent, 2);
                break;
            case R.id.et_user_pay:
                // A stored pay-password value of 0 opens the screen for setting a first password.
                // Any other value opens the screen for changing an existing one.
                startActivity(new Intent(this, SharePrefrenceUtil.getUserPwd() == 0 ? PayPwdActivity.class : AlterPayPassWordActivity.class));
                break;
            case R.id.bt_submit:
                presenter.submit();
                break;
        }
    }

    /**
     * presenter.onDestroy runs before super.onDestroy, so the presenter is released while the
     * activity is still in a valid state.
     */
    @Override
    protected void onDestroy() {
        presenter.onDestroy();
        super.onDestroy();
    }

    /**
     * Each call looks the view up again with findViewById instead of caching it.
     */
    public EditText getEtUserName() {
        return (EditText) findViewById(R.id.et_user_name);
    }

    public TextView getEtUserPay() {
        return (TextView) findViewById(R.id.et_user_pay);
    }

    public TextView getEtUserCity() {
        return (TextView) findViewById(R.id.et_user_city);
    }


    @Override
    public void onBackPressed() {
        // 提交中不退出
        if (pbLoad.getVisibility() == View.VISIBLE) {
            return;
        }
        super.onBackPressed();
    }


    /**
     * Null until initConfig runs in onCreate. After that it is the single presenter for this
     * screen's lifetime.
     */
    private AlterUserInfoPresenter presenter;
}
