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

public class Forget1Activity extends AppCompatActivity implements View.OnClickListener {

    private Activity context;
    private EditText et_phone;
    private EditText et_code;
    private TextView get_code;
    private Button btn_reg;
    private LinearLayout back;

    // 由 fixHelper 绑定本地方法实现
    static {
        // Five ids for the five native methods declared below. The count matches, so keep the two
        // in step when adding or removing a native method.
        fixHelper.fixfunc(new int[]{13221, 13222, 13223, 13224, 13225});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Static accessors let the request callbacks read private fields. Renaming a field or changing
     * its type breaks those callers.
     */
    static TextView access$000(Forget1Activity activity) {
        return activity.get_code;
    }

    static Activity access$100(Forget1Activity activity) {
        return activity.context;
    }

    static EditText access$200(Forget1Activity activity) {
        return activity.et_phone;
    }

    static EditText access$300(Forget1Activity activity) {
        return activity.et_code;
    }

    /**
     * Has no Java body. It runs only after the static block has run for this class.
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
