package com.dalredex.xunding;

import a.does.not.Exists0;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;

/**
 * Crowdfunding detail screen with a share-count field, a total amount, a web view and a password
 * dialog. Lifecycle, click handling, zhichi and showDialog are all native.
 */
public class CrowdfundingActivity extends BaseActivity implements View.OnClickListener {

    static {
        // Runs once at class initialisation, so it precedes every native method of this activity,
        // including initViews and zhichi.
        fixHelper.fixfunc(new int[]{18567, 18568, 18569, 18570, 18571, 18572});
        // SDK_INT is never 0 or below on a device, so Exists0 is only referenced.
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    private LinearLayout back;
    private RelativeLayout detail, rootview, record;
    private Intent intent;
    private String id, url, one_price;
    private WebView webView;
    private ProgressBar pb;
    private ImageView iv;
    private TextView title, time, num, intro, huibao, price, totle_money;
    /**
     * Share count read and written by the helper classes through access$200 and access$202.
     */
    private int has_fen;
    private Button btn, add, jian;
    private EditText fen;
    private AlertDialog.Builder builder;
    private Activity context;
    private LayoutInflater inflater;
    private AlertDialog dialog;

    // Accessors used by the natively patched inner classes
    static EditText access$000(CrowdfundingActivity activity) {
        return activity.fen;
    }

    static Activity access$100(CrowdfundingActivity activity) {
        return activity.context;
    }

    static TextView access$1000(CrowdfundingActivity activity) {
        return activity.num;
    }

    static TextView access$1100(CrowdfundingActivity activity) {
        return activity.time;
    }

    static TextView access$1200(CrowdfundingActivity activity) {
        return activity.intro;
    }

    /**
     * Sets url and returns it, so the assignment works as an expression.
     */
    static String access$1302(CrowdfundingActivity activity, String value) {
        activity.url = value;
        return value;
    }

    /**
     * Lets the dialog's button handler in $3 pass the entered password to the private native
     * zhichi.
     */
    static void access$1400(CrowdfundingActivity activity, String password) {
        activity.zhichi(password);
    }

    /**
     * Lets helper classes reach the currently shown dialog, which is null until one is assigned.
     */
    static AlertDialog access$1500(CrowdfundingActivity activity) {
        return activity.dialog;
    }

    static int access$200(CrowdfundingActivity activity) {
        return activity.has_fen;
    }

    /**
     * Writes the share count and returns the same value, so a helper can assign and use it in one
     * step.
     */
    static int access$202(CrowdfundingActivity activity, int value) {
        activity.has_fen = value;
        return value;
    }

    static String access$300(CrowdfundingActivity activity) {
        return activity.one_price;
    }

    /**
     * Stores the per-share price string and returns it.
     */
    static String access$302(CrowdfundingActivity activity, String value) {
        activity.one_price = value;
        return value;
    }

    static TextView access$400(CrowdfundingActivity activity) {
        return activity.totle_money;
    }

    static ImageView access$500(CrowdfundingActivity activity) {
        return activity.iv;
    }

    static TextView access$600(CrowdfundingActivity activity) {
        return activity.title;
    }

    static TextView access$700(CrowdfundingActivity activity) {
        return activity.price;
    }

    static ProgressBar access$800(CrowdfundingActivity activity) {
        return activity.pb;
    }

    static TextView access$900(CrowdfundingActivity activity) {
        return activity.huibao;
    }

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    protected native void onResume();
    /**
     * Native. It is declared private, so only native code in this activity can invoke it.
     */
    private native void initViews();

    @Override
    public native void onClick(View v);

    /**
     * Submits support with the given password. It is reachable from helper classes only through
     * access$1400.
     */
    private native void zhichi(String password);

    /**
     * Native. It builds the dialog whose confirm button is handled by $3.
     */
    private native void showDialog();

}
