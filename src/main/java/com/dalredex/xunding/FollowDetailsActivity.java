package com.dalredex.xunding;

import a.does.not.Exists0;

import android.app.Activity;
import android.content.Intent;
import android.media.SoundPool;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.dalredex.xunding.Adapter.DotaskAdapter;
import com.dalredex.xunding.bean.DotaskBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Detail screen whose lifecycle methods, click handling and helpers are all declared native. Their
 * behaviour is not defined in this Java source, so changing it here only affects field layout and
 * the static accessors below.
 */
public class FollowDetailsActivity extends BaseActivity implements View.OnClickListener {

    private ImageView photo;
    private TextView username, time, btnLook, tv_content, tv_num, do_nums, money, content, title;
    private Activity context;
    private TextView buy;
    private SoundPool soundPool;
    private LinearLayout back;

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    public native void onClick(View v);

    private EditText love;
    private AlertDialog.Builder builder;
    private AlertDialog dialog;
    private LinearLayout ll_zhanghao, ll1, ll2, ll3, ll4, ll5, ll6;
    private ImageView image11, image21, image22, image31, image32, image33, image41, image42, image43, image44, image51, image52, image53, image54, image55, image61, image62, image63, image64, image65, image66;
    private ArrayList<String> image_list;
    private int isdo;
    private String gid;
    private TextView tv_title, tv_address, tv_tel, tv_zhanghao;
    private List<DotaskBean> data;
    private DotaskAdapter adapter;
    private int mWidth, sourceid, level;
    private String tel, status;
    private Intent intent;

    @Override
    protected native void onStart();

    private native void initViews();

    private native void doHongbao();

    private native void comeBaby();

    /**
     * The static access$ methods give the nested listener and callback classes read or write
     * access to private fields. Callers refer to them by exact name, so renaming, removing or
     * changing a field's type breaks those classes.
     */
    static Intent access$000(FollowDetailsActivity activity) {
        return activity.intent;
    }

    /**
     * Setter form: it stores the value and returns it, so a caller can use the assignment as an
     * expression.
     */
    static Intent access$002(FollowDetailsActivity activity, Intent value) {
        activity.intent = value;
        return value;
    }

    static Activity access$100(FollowDetailsActivity activity) {
        return activity.context;
    }

    static String access$1002(FollowDetailsActivity activity, String value) {
        activity.tel = value;
        return value;
    }

    static TextView access$1100(FollowDetailsActivity activity) {
        return activity.tv_zhanghao;
    }

    static ImageView access$1200(FollowDetailsActivity activity) {
        return activity.photo;
    }

    static ImageView access$1300(FollowDetailsActivity activity) {
        return activity.image11;
    }

    static int access$1400(FollowDetailsActivity activity) {
        return activity.mWidth;
    }

    static LinearLayout access$1500(FollowDetailsActivity activity) {
        return activity.ll2;
    }

    static ImageView access$1600(FollowDetailsActivity activity) {
        return activity.image21;
    }

    static ImageView access$1700(FollowDetailsActivity activity) {
        return activity.image22;
    }

    static LinearLayout access$1800(FollowDetailsActivity activity) {
        return activity.ll3;
    }

    static ImageView access$1900(FollowDetailsActivity activity) {
        return activity.image31;
    }

    static ArrayList access$200(FollowDetailsActivity activity) {
        return activity.image_list;
    }

    static ImageView access$2000(FollowDetailsActivity activity) {
        return activity.image32;
    }

    static ArrayList access$202(FollowDetailsActivity activity, ArrayList value) {
        activity.image_list = value;
        return value;
    }

    static ImageView access$2100(FollowDetailsActivity activity) {
        return activity.image33;
    }

    static LinearLayout access$2200(FollowDetailsActivity activity) {
        return activity.ll4;
    }

    static ImageView access$2300(FollowDetailsActivity activity) {
        return activity.image41;
    }

    static ImageView access$2400(FollowDetailsActivity activity) {
        return activity.image42;
    }

    static ImageView access$2500(FollowDetailsActivity activity) {
        return activity.image43;
    }

    static ImageView access$2600(FollowDetailsActivity activity) {
        return activity.image44;
    }

    static LinearLayout access$2700(FollowDetailsActivity activity) {
        return activity.ll5;
    }

    static ImageView access$2800(FollowDetailsActivity activity) {
        return activity.image51;
    }

    static ImageView access$2900(FollowDetailsActivity activity) {
        return activity.image52;
    }

    static TextView access$300(FollowDetailsActivity activity) {
        return activity.username;
    }

    static ImageView access$3000(FollowDetailsActivity activity) {
        return activity.image53;
    }

    static ImageView access$3100(FollowDetailsActivity activity) {
        return activity.image54;
    }

    static ImageView access$3200(FollowDetailsActivity activity) {
        return activity.image55;
    }

    static LinearLayout access$3300(FollowDetailsActivity activity) {
        return activity.ll6;
    }

    static ImageView access$3400(FollowDetailsActivity activity) {
        return activity.image61;
    }

    static ImageView access$3500(FollowDetailsActivity activity) {
        return activity.image62;
    }

    static ImageView access$3600(FollowDetailsActivity activity) {
        return activity.image63;
    }

    static ImageView access$3700(FollowDetailsActivity activity) {
        return activity.image64;
    }

    static ImageView access$3800(FollowDetailsActivity activity) {
        return activity.image65;
    }

    static ImageView access$3900(FollowDetailsActivity activity) {
        return activity.image66;
    }

    static TextView access$400(FollowDetailsActivity activity) {
        return activity.time;
    }

    static int access$4000(FollowDetailsActivity activity) {
        return activity.sourceid;
    }

    static SoundPool access$4100(FollowDetailsActivity activity) {
        return activity.soundPool;
    }

    static TextView access$500(FollowDetailsActivity activity) {
        return activity.money;
    }

    static TextView access$600(FollowDetailsActivity activity) {
        return activity.tv_title;
    }

    static TextView access$700(FollowDetailsActivity activity) {
        return activity.tv_content;
    }

    static TextView access$800(FollowDetailsActivity activity) {
        return activity.tv_address;
    }

    static TextView access$900(FollowDetailsActivity activity) {
        return activity.tv_num;
    }

    static {
        // Runs once when the class is initialised, before any native method here can be called.
        // The int array is passed through unchanged.
        fixHelper.fixfunc(new int[]{21683, 21684, 21685, 21686, 21687, 21688});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }
}
