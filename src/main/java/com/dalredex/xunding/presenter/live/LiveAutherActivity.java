/*
 * Collects a name, address and phone number plus a front and a back ID photo, then posts them to
 * the authentication endpoint as a multipart form. Tapping either photo slot opens SeparateMorePic
 * for a result. onActivityResult stores the returned file path in posUri or navUri and previews it
 * in the matching image. submit checks the inputs in a fixed order and shows one toast for the
 * first problem it finds. Only when everything passes does submitDataToServer show the loading
 * view and hand the reply to LiveAutherActivity$1.
 */
package com.dalredex.xunding.presenter.live;

import a.does.not.Exists0;

import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.bumptech.glide.Glide;
import com.dalredex.xunding.MyApplication;
import com.dalredex.xunding.R;
import com.dalredex.xunding.presenter.base.BaseActivity;
import com.dalredex.xunding.presenter.live.activity.SeparateMorePic;
import com.dalredex.xunding.utils.Default;
import com.dalredex.xunding.utils.SharePrefrenceUtil;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;

import java.io.File;

public class LiveAutherActivity extends BaseActivity implements View.OnClickListener {

    private ImageView icBack;
    private TextView tvSubmit;
    private ImageView ivPos, ivNav;
    private CheckBox cbBox;
    /**
     * openPhoto records the slot that was tapped here and in tag. onActivityResult chooses the
     * slot from the request code, which carries the same number.
     */
    ImageView mCurrentView;
    int tag = -1;
    private TextView tvXieyi;

    static {
        fixHelper.fixfunc(new int[]{14232, 14233, 14234, 14235, 14236, 14237, 14238, 14239, 14240, 14241, 14242, 14243});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_live_auther;
    }

    @Override
    protected void initView() {
        icBack = (ImageView) findViewById(R.id.ic_back);
        tvSubmit = (TextView) findViewById(R.id.tv_submit);
        ivPos = (ImageView) findViewById(R.id.iv_pos);
        ivNav = (ImageView) findViewById(R.id.iv_nav);
        cbBox = (CheckBox) findViewById(R.id.cb_box);
        tvXieyi = (TextView) findViewById(R.id.tv_xieyi);
    }

    @Override
    protected void initDate() {
        // The phone field is prefilled from the stored user phone but stays editable. submit and
        // submitDataToServer read whatever the field holds at that moment.
        getEtPhone().setText(SharePrefrenceUtil.getUserPhone());
    }

    @Override
    protected void initListener() {
        icBack.setOnClickListener(this);
        tvSubmit.setOnClickListener(this);
        ivPos.setOnClickListener(this);
        ivNav.setOnClickListener(this);
        tvXieyi.setOnClickListener(this);
    }

    /**
     * These getters look the field up with findViewById on every call instead of caching it in a
     * member.
     */
    private EditText getEtName() {
        return (EditText) findViewById(R.id.et_name);
    }

    private EditText getEtAddress() {
        return (EditText) findViewById(R.id.et_address);
    }

    private EditText getEtPhone() {
        return (EditText) findViewById(R.id.et_phone);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                finish();
                break;
            case R.id.iv_pos:
                openPhoto(ivPos, 1);
                break;
            case R.id.iv_nav:
                openPhoto(ivNav, 2);
                break;
            case R.id.tv_xieyi:
                // Tapping the agreement text toggles the checkbox, so the label acts as part of
                // the box.
                cbBox.setChecked(!cbBox.isChecked());
                break;
            case R.id.tv_submit:
                submit();
                break;
            default:
                break;
        }
    }

    /**
     * Request code 1 stands for the front photo (ivPos/posUri) and 2 for the back (ivNav/navUri).
     * onActivityResult treats 1 as front and any other code as back.
     */
    private void openPhoto(ImageView imageView, int type) {
        mCurrentView = imageView;
        tag = type;
        startActivityForResult(new Intent(this, SeparateMorePic.class), type);
    }

    private void submit() {
        // Checks run in this order: name, address, phone, both photos, agreement. Text is trimmed
        // first, so a field holding only spaces counts as missing and shows "please enter your
        // name", "address" or "phone".
        if (TextUtils.isEmpty(getEtName().getText().toString().trim())) {
            MyApplication.showToast("请输入姓名");
        } else if (TextUtils.isEmpty(getEtAddress().getText().toString().trim())) {
            MyApplication.showToast("请输入地址");
        } else if (TextUtils.isEmpty(getEtPhone().getText().toString().trim())) {
            MyApplication.showToast("请输入电话");
        } else if (TextUtils.isEmpty(posUri) || TextUtils.isEmpty(navUri)) {
            MyApplication.showToast("请上传身份证正反面照片");
        } else if (!cbBox.isChecked()) {
            MyApplication.showToast("请阅读并同意直播协议");
        } else {
            submitDataToServer();
        }
    }

    /**
     * The stored token and the three trimmed text values go as body fields, and the two picked
     * photos are attached as files. The loading view shown here is hidden by LiveAutherActivity$1
     * on both success and failure.
     */
    private void submitDataToServer() {
        RequestParams params = new RequestParams();
        params.addBodyParameter("token", SharePrefrenceUtil.getUserToken());
        params.addBodyParameter("name", getEtName().getText().toString().trim());
        params.addBodyParameter("address", getEtAddress().getText().toString().trim());
        params.addBodyParameter("phone", getEtPhone().getText().toString().trim());
        params.addBodyParameter("pos", new File(posUri));
        params.addBodyParameter("nav", new File(navUri));
        showLoaddingView();
        new HttpUtils().send(HttpRequest.HttpMethod.POST, Default.authentication, params, new LiveAutherActivity$1(this));
    }

    /**
     * File paths of the picked front and back photos. They stay unset until onActivityResult fills
     * them, and submit refuses to send until both are set.
     */
    String posUri = "", navUri = "";

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, a null intent or a missing "path" extra returns early, leaving the
        // earlier photo and its preview unchanged.
        if (resultCode != RESULT_OK || data == null || data.getStringExtra("path") == null) {
            return;
        }
        if (requestCode == 1) {
            posUri = data.getStringExtra("path");
        } else {
            navUri = data.getStringExtra("path");
        }
        // Glide previews the local file in the slot matching the request code. For example,
        // request code 2 sets navUri and loads the image into ivNav.
        Glide.with(this).load(new File(data.getStringExtra("path"))).into(requestCode == 1 ? ivPos : ivNav);
    }
}
