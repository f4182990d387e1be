package com.dalredex.xunding;

import a.does.not.Exists0;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;

/**
 * Sign-up screen with fields for phone, password, code and person, plus a checkbox.
 */
public class RegisterActivity extends AppCompatActivity implements View.OnClickListener {

    private LinearLayout back;
    private EditText et_phone, et_pwd, et_code, et_person;
    private TextView get_code, tv_login, tv_forgot, tvXieyi;
    private Button btn_reg;
    private Activity context;
    private CheckBox cbBox;

    // hands the native members to fixHelper
    static {
        // Five values here, matching the five native methods.
        fixHelper.fixfunc(new int[]{16381, 16382, 16383, 16384, 16385});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Gives callbacks the code button, so they can change it after a code request.
     */
    static TextView access$000(RegisterActivity activity) {
        return activity.get_code;
    }

    /**
     * Gives callbacks the activity context for UI work.
     */
    static Activity access$100(RegisterActivity activity) {
        return activity.context;
    }

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    public native void onClick(View v);

    private native void getCode();

    private native void register();

    private native void initViews();
}
