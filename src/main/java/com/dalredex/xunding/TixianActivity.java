package com.dalredex.xunding;

import a.does.not.Exists0;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;

/**
 * Withdrawal screen. All behaviour lives in native methods; the Java side holds the view and
 * amount state that nested listeners reach through the static accessors below.
 */
public class TixianActivity extends AppCompatActivity implements View.OnClickListener {

    private LinearLayout back;
    private TextView title;
    private ImageView ivTall;
    private TextView zhifuName;
    private TextView name;
    private TextView tvTixianAll;
    private EditText money;
    private double yuan;
    private double yue;
    private double fee;
    private Button submit;
    private TextView tv_finall;
    private TextView tixian;
    private AlertDialog.Builder builder;
    private Activity context;
    ProgressDialog progressDialog;
    private TextView tv_fee;
    private AlertDialog dialog;

    private TextView zhifuNo;
    private TextView bankno;
    private String phone = "";
    String maxMoney = "";

    String minMoney = "";

    // Binds the native method bodies of this class.
    static {
        // Must run before any native method of this class is called, so it sits in the static
        // initializer that class loading runs first.
        fixHelper.fixfunc(new int[]{27387, 27388, 27389, 27390, 27391, 27392, 27393, 27394});
        // SDK_INT is at least 1 on any device, so this branch never runs at run time; it only
        // keeps the Exists0 reference in the class.
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Static accessors let the nested listener classes reach private fields; the setter forms
     * return the value they assign so a call can be used as an expression.
     */
    static String access$000(TixianActivity activity) {
        return activity.phone;
    }

    static String access$002(TixianActivity activity, String value) {
        activity.phone = value;
        return value;
    }

    static EditText access$100(TixianActivity activity) {
        return activity.money;
    }

    static AlertDialog access$1000(TixianActivity activity) {
        return activity.dialog;
    }

    static TextView access$1100(TixianActivity activity) {
        return activity.tv_fee;
    }

    static Button access$200(TixianActivity activity) {
        return activity.submit;
    }

    static double access$300(TixianActivity activity) {
        return activity.yue;
    }

    /**
     * Writes yue and returns the same value, like a plain assignment expression.
     */
    static double access$302(TixianActivity activity, double value) {
        activity.yue = value;
        return value;
    }

    static TextView access$400(TixianActivity activity) {
        return activity.tvTixianAll;
    }

    static double access$500(TixianActivity activity) {
        return activity.yuan;
    }

    static double access$502(TixianActivity activity, double value) {
        activity.yuan = value;
        return value;
    }

    static double access$600(TixianActivity activity) {
        return activity.fee;
    }

    static double access$602(TixianActivity activity, double value) {
        activity.fee = value;
        return value;
    }

    static TextView access$700(TixianActivity activity) {
        return activity.tv_finall;
    }

    static Activity access$800(TixianActivity activity) {
        return activity.context;
    }

    /**
     * Lets a nested class call the private recharge with the entered pay password.
     */
    static void access$900(TixianActivity activity, String payPwd) {
        activity.recharge(payPwd);
    }

    public native void obtainBindState();

    public native void hintLoaddingView();

    public native void showLoaddingView();

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    private native void showPaypwdDialog();

    @Override
    public native void onClick(View v);

    private native void recharge(String payPwd);

    @Override
    protected native void onStart();
}
