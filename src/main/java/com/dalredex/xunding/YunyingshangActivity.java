package com.dalredex.xunding;

import a.does.not.Exists0;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;

/**
 * Form screen with a password dialog and a submit request. The helper classes reach context,
 * dialog and submit through the access$ methods.
 */
public class YunyingshangActivity extends BaseActivity implements View.OnClickListener{
    private LinearLayout back,llBack;
    private AlertDialog.Builder builder;
    private AlertDialog dialog;
    private Button pay;
    private TextView title, city, about;
    private EditText username, qq, weixin;
    private ImageView call;
    private LayoutInflater inflater;
    private String cid;
    private String cname;
    private String pid;
    private String pname;
    private Activity context;
    ProgressDialog progressDialog;

    static {
        // Binds all six native methods before onCreate can run.
        fixHelper.fixfunc(new int[]{16156, 16157, 16158, 16159, 16160, 16161});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    static Activity access$000(YunyingshangActivity activity) {
        return activity.context;
    }

    /**
     * Lets the dialog's button handler reach and dismiss the dialog.
     */
    static AlertDialog access$100(YunyingshangActivity activity) {
        return activity.dialog;
    }

    /**
     * Lets helper classes send the form with a type argument.
     */
    static void access$200(YunyingshangActivity activity, String type) {
        activity.submit(type);
    }

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    private native void initViews();

    @Override
    public native void onClick(View v);

    private native void showDialog();

    private native void submit(final String type);

    @Override
    protected native void onNewIntent(Intent intent);
}
