package com.dalredex.xunding;

import a.does.not.Exists0;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;

import org.json.JSONObject;

public class DuihuanActivity extends BaseActivity implements View.OnClickListener{
    private EditText money;
    private LinearLayout back;
    private Button submit;
    private String url;
    private TextView title;
    private Activity context;

    // Binds the native method bodies at class load.
    static {
        // The native bodies must be bound here, before any instance exists, because onClick,
        // recharge, onCreate and the others have no Java body.
        fixHelper.fixfunc(new int[]{16322, 16323, 16324, 16325, 16326});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    // Accessors called by name from the native handlers of the listener and callback classes.
    static Activity access$000(DuihuanActivity activity) {
        return activity.context;
    }

    /**
     * Lets the first click listener pass the entered password to the private recharge method.
     */
    static void access$100(DuihuanActivity activity, String pwd) {
        activity.recharge(pwd);
    }

    /**
     * Returns the dialog field, which stays null until native code assigns it.
     */
    static AlertDialog access$200(DuihuanActivity activity) {
        return activity.dialog;
    }

    public native void onClick(View v) ;
    private native void recharge(String pwd) ;
    public DuihuanActivity(){

    };
    private native void showPaypwdDialog() ;
    private native void httpYun(JSONObject jsonObject) ;
    /**
     * Both dialog fields are assigned only by native code, never in Java.
     */
    private AlertDialog.Builder builder;
    private AlertDialog dialog;
    protected native void onCreate(Bundle savedInstanceState) ;
}
