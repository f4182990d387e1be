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
import android.widget.TextView;

import com.ali.fixHelper;

public class ForgetPaypwd1Activity extends AppCompatActivity implements View.OnClickListener {

    private Activity context;
    private EditText et_phone;
    private EditText et_code;
    private TextView get_code;
    private Button btn_reg;
    private LinearLayout back;

    // 由 fixHelper 绑定本地方法实现
    static {
        // Five ids for the five native methods below. They must stay in step with the
        // declarations.
        fixHelper.fixfunc(new int[]{23808, 23809, 23810, 23811, 23812});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Accessors for private views, used from the request callbacks. They return the same fields as
     * in Forget1Activity, so changing a field name affects both screens' callbacks.
     */
    static TextView access$000(ForgetPaypwd1Activity activity) {
        return activity.get_code;
    }

    static Activity access$100(ForgetPaypwd1Activity activity) {
        return activity.context;
    }

    static EditText access$200(ForgetPaypwd1Activity activity) {
        return activity.et_phone;
    }

    static EditText access$300(ForgetPaypwd1Activity activity) {
        return activity.et_code;
    }

    /**
     * Has no Java body. Bound when the class initialises.
     */
    @Override
    protected native void onCreate(Bundle savedInstanceState);

    //初始化
    private native void initViews();

    private native void getCode();

    @Override
    public native void onClick(View v);

    private native void register();


}
