package com.dalredex.xunding;

import a.does.not.Exists0;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;

import java.util.ArrayList;

/**
 * Screen showing one listing, with up to six image rows (ll1 to ll6) where row n holds n image
 * slots (image11, image21 and image22, and so on up to image61 to image66). All behaviour lives in
 * native methods bound by the static block, so these fields are reached only through the access$
 * methods below.
 */
public class ZhaopinDetailsActivity extends AppCompatActivity implements View.OnClickListener {

    private LinearLayout back,ll1,ll2,ll3,ll4,ll5,ll6;
    private TextView title,money,username,time,content;
    private ImageView photo,image11,image21,image22,image31,image32,image33,image41,image42,image43,image44,
            image51,image52,image53,image54,image55,image61,image62,image63,image64,image65,image66;
    private Button buy;
    private Intent intent;
    private AlertDialog.Builder builder;
    private AlertDialog dialog;
    private int level;
    private String gid;
    private Activity context;
    private ArrayList<String> image_list;

    // Binds the native method bodies of this class.
    static {
        // This must run when the class loads, before any native method below is called. Otherwise
        // those calls have no bound body.
        fixHelper.fixfunc(new int[]{23380, 23381, 23382, 23383, 23384, 23385});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    // Accessors called by name from the native code of the listener classes.
    static Intent access$000(ZhaopinDetailsActivity activity) {
        return activity.intent;
    }

    /**
     * Replaces intent and returns the new value, so the caller can use the assignment as an
     * expression.
     */
    static Intent access$002(ZhaopinDetailsActivity activity, Intent value) {
        activity.intent = value;
        return value;
    }

    static Activity access$100(ZhaopinDetailsActivity activity) {
        return activity.context;
    }

    static ImageView access$1000(ZhaopinDetailsActivity activity) {
        return activity.image21;
    }

    static ImageView access$1100(ZhaopinDetailsActivity activity) {
        return activity.image22;
    }

    static LinearLayout access$1200(ZhaopinDetailsActivity activity) {
        return activity.ll3;
    }

    static ImageView access$1300(ZhaopinDetailsActivity activity) {
        return activity.image31;
    }

    static ImageView access$1400(ZhaopinDetailsActivity activity) {
        return activity.image32;
    }

    static ImageView access$1500(ZhaopinDetailsActivity activity) {
        return activity.image33;
    }

    static LinearLayout access$1600(ZhaopinDetailsActivity activity) {
        return activity.ll4;
    }

    static ImageView access$1700(ZhaopinDetailsActivity activity) {
        return activity.image41;
    }

    static ImageView access$1800(ZhaopinDetailsActivity activity) {
        return activity.image42;
    }

    static ImageView access$1900(ZhaopinDetailsActivity activity) {
        return activity.image43;
    }

    static ArrayList access$200(ZhaopinDetailsActivity activity) {
        return activity.image_list;
    }

    static ImageView access$2000(ZhaopinDetailsActivity activity) {
        return activity.image44;
    }

    /**
     * Replaces image_list and returns the new value. The raw ArrayList type matches the signature
     * the callers expect.
     */
    static ArrayList access$202(ZhaopinDetailsActivity activity, ArrayList value) {
        activity.image_list = value;
        return value;
    }

    static LinearLayout access$2100(ZhaopinDetailsActivity activity) {
        return activity.ll5;
    }

    static ImageView access$2200(ZhaopinDetailsActivity activity) {
        return activity.image51;
    }

    static ImageView access$2300(ZhaopinDetailsActivity activity) {
        return activity.image52;
    }

    static ImageView access$2400(ZhaopinDetailsActivity activity) {
        return activity.image53;
    }

    static ImageView access$2500(ZhaopinDetailsActivity activity) {
        return activity.image54;
    }

    static ImageView access$2600(ZhaopinDetailsActivity activity) {
        return activity.image55;
    }

    static LinearLayout access$2700(ZhaopinDetailsActivity activity) {
        return activity.ll6;
    }

    static ImageView access$2800(ZhaopinDetailsActivity activity) {
        return activity.image61;
    }

    static ImageView access$2900(ZhaopinDetailsActivity activity) {
        return activity.image62;
    }

    static TextView access$300(ZhaopinDetailsActivity activity) {
        return activity.username;
    }

    static ImageView access$3000(ZhaopinDetailsActivity activity) {
        return activity.image63;
    }

    static ImageView access$3100(ZhaopinDetailsActivity activity) {
        return activity.image64;
    }

    static ImageView access$3200(ZhaopinDetailsActivity activity) {
        return activity.image65;
    }

    static ImageView access$3300(ZhaopinDetailsActivity activity) {
        return activity.image66;
    }

    /**
     * Lets the listener classes start buy for a given gid even though buy is private.
     */
    static void access$3400(ZhaopinDetailsActivity activity, String gid) {
        activity.buy(gid);
    }

    static TextView access$400(ZhaopinDetailsActivity activity) {
        return activity.time;
    }

    static TextView access$500(ZhaopinDetailsActivity activity) {
        return activity.money;
    }

    static TextView access$600(ZhaopinDetailsActivity activity) {
        return activity.content;
    }

    static ImageView access$700(ZhaopinDetailsActivity activity) {
        return activity.photo;
    }

    static ImageView access$800(ZhaopinDetailsActivity activity) {
        return activity.image11;
    }

    static LinearLayout access$900(ZhaopinDetailsActivity activity) {
        return activity.ll2;
    }

    /**
     * Native. It only works once the static block has bound its body.
     */
    @Override
    protected  native  void onCreate(Bundle savedInstanceState);

    private native void initViews();

    @Override
    public native void onClick(View v);

    /**
     * Private, so code outside this class reaches it only through access$3400.
     */
    private native void buy(String gid);

    private native void showPayDialog();

    @Override
    protected  native  void onStart();
}
