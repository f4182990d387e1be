package com.dalredex.xunding.presenter.live;

import a.does.not.Exists0;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.dalredex.xunding.presenter.base.BaseActivity;

/**
 * Screen for submitting live-stream authorization details. Every lifecycle and click method is
 * native, so its behavior lives outside this Java source.
 */
public class LiveAutherActivity extends BaseActivity implements View.OnClickListener {

    private ImageView icBack;
    private TextView tvSubmit;
    private ImageView ivPos, ivNav;
    private CheckBox cbBox;
    ImageView mCurrentView;
    /**
     * Starts at -1 until a selection sets it.
     */
    int tag = -1;
    private TextView tvXieyi;

    static {
        // This must run before any native method below is called. The id list is passed exactly as
        // written. Adding, removing or reordering native methods may need a matching change here.
        fixHelper.fixfunc(new int[]{14232, 14233, 14234, 14235, 14236, 14237, 14238, 14239, 14240, 14241, 14242, 14243});
        // Build.VERSION.SDK_INT is never 0 or less on a device, so Exists0 is only referenced and
        // never used at runtime.
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    protected native int getLayoutID();

    @Override
    protected native void initView();

    @Override
    protected native void initDate();

    @Override
    protected native void initListener();

    private native EditText getEtName();

    private native EditText getEtAddress();

    private native EditText getEtPhone();

    @Override
    public native void onClick(View view);

    private native void openPhoto(ImageView imageView, int type);

    private native void submit();

    private native void submitDataToServer();

    /**
     * Both start as empty strings rather than null, so string checks on them are null-safe before
     * any image is picked.
     */
    String posUri = "", navUri = "";

    @Override
    protected native void onActivityResult(int requestCode, int resultCode, Intent data);
}
