package com.dalredex.xunding;

import a.does.not.Exists0;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.ali.fixHelper;

public class Forget2Activity extends AppCompatActivity implements View.OnClickListener {

    private Activity context;
    private EditText et_pwd;
    private EditText et_phone;
    private Button btn_ok;
    private LinearLayout back;

    private String phone;
    private String code;

    // 由 fixHelper 绑定本地方法实现
    static {
        // Five ids for the five native methods in this class. Keep the count matching the
        // declarations.
        fixHelper.fixfunc(new int[]{32462, 32463, 32464, 32465, 32466});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * The only accessor here. Callbacks reach only the activity context, not the input fields.
     */
    static Activity access$000(Forget2Activity activity) {
        return activity.context;
    }

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    //初始化
    private native void initViews();

    @Override
    public native void onClick(View v);

    /**
     * Has no Java body. Paired with saveUserInfo below.
     */
    private native void login();

    //    保存用户信息
    private native void saveUserInfo(String phone, String code, String pwd);

}
