/*
 * Shows one follow task, identified by the id extra, and lets the user claim its points. Each
 * onStart posts a taskdetail request whose callback fills the views, stores the phone number and
 * the image list, and sizes a one-to-six-image grid. Grid cell listeners open PhotoViewActivity at
 * fixed positions, tv_tel opens the dialer, btnLook opens TaskLookUser, and buy opens a dialog
 * whose confirm button calls comeBaby to post do_task. The listener and callback classes reach the
 * private fields only through the static access methods, and the intent field is shared by every
 * launch path.
 */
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
import android.media.AudioManager;
import android.net.Uri;
import android.widget.Toast;

import com.dalredex.xunding.utils.HttpUrl;
import com.dalredex.xunding.utils.NetUtils;
import com.dalredex.xunding.utils.SharePrefrenceUtil;
import com.lidroid.xutils.http.RequestParams;
import com.dalredex.xunding.Adapter.DotaskAdapter;
import com.dalredex.xunding.bean.DotaskBean;

import java.util.ArrayList;
import java.util.List;

public class FollowDetailsActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Avatar view, filled by the details callback from user_head.
     */
    private ImageView photo;
    private TextView username, time, btnLook, tv_content, tv_num, do_nums, money, content, title;
    /**
     * Holds this activity, set in onCreate; used as the context for toasts, intents and dialogs,
     * including from the listener classes.
     */
    private Activity context;
    private TextView buy;
    /**
     * Plays the reward sound after a successful do_task; created in onCreate with room for one
     * stream.
     */
    private SoundPool soundPool;
    private LinearLayout back;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_follow_details);
        // context and gid must be set here: onStart, which the lifecycle calls after onCreate,
        // sends gid, and the listeners read context.
        context = this;
        gid = getIntent().getStringExtra("id");
        // Captured once, so the grid is sized for the width at creation time.
        mWidth = getResources().getDisplayMetrics().widthPixels;
        // Views are looked up before any request is sent, so the details callback never sees
        // unassigned view fields.
        initViews();
        // 领到积分时的提示音
        soundPool = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
        // load returns an id at once and decodes the sound in the background; this id is what the
        // do_task callback passes to play.
        sourceid = soundPool.load(context, R.raw.hongbao, 1);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_tel:
                // tel is null until the details response arrives and may be an empty string, so
                // dialing only happens once a number is known.
                if (tel != null && tel.length() > 0) {
                    // ACTION_DIAL only opens the dialer with the number filled in; the user still
                    // has to place the call.
                    startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tel)));
                }
                break;
            case R.id.btnLook:
                // Overwrites the shared intent field, the same one the image listeners use; each
                // path builds its own intent, so this causes no conflict.
                intent = new Intent(context, TaskLookUser.class);
                intent.putExtra("tid", gid);
                startActivity(intent);
                break;
            case R.id.buy:
                // Opens the account dialog; the request itself is sent only when the dialog is
                // confirmed.
                doHongbao();
                break;
        }
    }

    private EditText love;
    private AlertDialog.Builder builder;
    private AlertDialog dialog;
    private LinearLayout ll_zhanghao, ll1, ll2, ll3, ll4, ll5, ll6;
    private ImageView image11, image21, image22, image31, image32, image33, image41, image42, image43, image44, image51, image52, image53, image54, image55, image61, image62, image63, image64, image65, image66;
    /**
     * Set only by the details callback. It can hold more entries than the grid's six cells, and is
     * null until the first response arrives.
     */
    private ArrayList<String> image_list;
    private int isdo;
    /**
     * Task id from the launching intent, sent with taskdetail and do_task and passed to
     * TaskLookUser as tid.
     */
    private String gid;
    private TextView tv_title, tv_address, tv_tel, tv_zhanghao;
    private List<DotaskBean> data;
    private DotaskAdapter adapter;
    /**
     * mWidth is the screen width in pixels, used to size grid cells; sourceid is the id SoundPool
     * returned for the reward sound.
     */
    private int mWidth, sourceid, level;
    /**
     * tel is written by the details callback and read only by the tv_tel click branch.
     */
    private String tel, status;
    /**
     * Shared by the btnLook branch and every image cell listener; each of them builds a new intent
     * before using it.
     */
    private Intent intent;

    @Override
    protected void onStart() {
        // The request runs on every start, so coming back from the viewer or the dialer reloads
        // the details and the counter.
        super.onStart();
        RequestParams params = new RequestParams();
        params.addBodyParameter("action", "taskdetail");
        params.addBodyParameter("id", gid);
        params.addBodyParameter("token", SharePrefrenceUtil.getUserToken());
        // The callback updates views asynchronously; gid comes from the launching intent, and a
        // missing id extra sends null.
        NetUtils.sendhttpmsg(2, HttpUrl.COMMON, params, new FollowDetailsActivity$23(this));
    }

    private void initViews() {
        back = (LinearLayout) findViewById(R.id.back);
        title = (TextView) findViewById(R.id.title);
        username = (TextView) findViewById(R.id.username);
        time = (TextView) findViewById(R.id.time);
        photo = (ImageView) findViewById(R.id.photo);
        money = (TextView) findViewById(R.id.money);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_content = (TextView) findViewById(R.id.tv_content);
        tv_address = (TextView) findViewById(R.id.tv_address);
        tv_tel = (TextView) findViewById(R.id.tv_tel);
        tv_num = (TextView) findViewById(R.id.tv_num);
        ll_zhanghao = (LinearLayout) findViewById(R.id.ll_zhanghao);
        tv_zhanghao = (TextView) findViewById(R.id.tv_zhanghao);
        btnLook = (TextView) findViewById(R.id.btnLook);
        buy = (TextView) findViewById(R.id.buy);
        ll1 = (LinearLayout) findViewById(R.id.ll1);
        ll2 = (LinearLayout) findViewById(R.id.ll2);
        ll3 = (LinearLayout) findViewById(R.id.ll3);
        ll4 = (LinearLayout) findViewById(R.id.ll4);
        ll5 = (LinearLayout) findViewById(R.id.ll5);
        ll6 = (LinearLayout) findViewById(R.id.ll6);
        image11 = (ImageView) findViewById(R.id.image11);
        // Each cell imageRC gets its own listener that opens the viewer at index C-1, for example
        // image43 at index 2, regardless of which row is visible.
        image11.setOnClickListener(new FollowDetailsActivity$2(this));
        image21 = (ImageView) findViewById(R.id.image21);
        image21.setOnClickListener(new FollowDetailsActivity$3(this));
        image22 = (ImageView) findViewById(R.id.image22);
        image22.setOnClickListener(new FollowDetailsActivity$4(this));
        image31 = (ImageView) findViewById(R.id.image31);
        image31.setOnClickListener(new FollowDetailsActivity$5(this));
        image32 = (ImageView) findViewById(R.id.image32);
        image32.setOnClickListener(new FollowDetailsActivity$6(this));
        image33 = (ImageView) findViewById(R.id.image33);
        image33.setOnClickListener(new FollowDetailsActivity$7(this));
        image41 = (ImageView) findViewById(R.id.image41);
        image41.setOnClickListener(new FollowDetailsActivity$8(this));
        image42 = (ImageView) findViewById(R.id.image42);
        image42.setOnClickListener(new FollowDetailsActivity$9(this));
        image43 = (ImageView) findViewById(R.id.image43);
        image43.setOnClickListener(new FollowDetailsActivity$10(this));
        image44 = (ImageView) findViewById(R.id.image44);
        image44.setOnClickListener(new FollowDetailsActivity$11(this));
        image51 = (ImageView) findViewById(R.id.image51);
        image51.setOnClickListener(new FollowDetailsActivity$12(this));
        image52 = (ImageView) findViewById(R.id.image52);
        image52.setOnClickListener(new FollowDetailsActivity$13(this));
        image53 = (ImageView) findViewById(R.id.image53);
        image53.setOnClickListener(new FollowDetailsActivity$14(this));
        image54 = (ImageView) findViewById(R.id.image54);
        image54.setOnClickListener(new FollowDetailsActivity$15(this));
        image55 = (ImageView) findViewById(R.id.image55);
        image55.setOnClickListener(new FollowDetailsActivity$16(this));
        image61 = (ImageView) findViewById(R.id.image61);
        image61.setOnClickListener(new FollowDetailsActivity$17(this));
        image62 = (ImageView) findViewById(R.id.image62);
        image62.setOnClickListener(new FollowDetailsActivity$18(this));
        image63 = (ImageView) findViewById(R.id.image63);
        image63.setOnClickListener(new FollowDetailsActivity$19(this));
        image64 = (ImageView) findViewById(R.id.image64);
        image64.setOnClickListener(new FollowDetailsActivity$20(this));
        image65 = (ImageView) findViewById(R.id.image65);
        image65.setOnClickListener(new FollowDetailsActivity$21(this));
        image66 = (ImageView) findViewById(R.id.image66);
        image66.setOnClickListener(new FollowDetailsActivity$22(this));
        title.setText("关注详情");
        // The back layout finishes the activity; the other three views share this class's onClick,
        // which switches on the view id.
        back.setOnClickListener(new FollowDetailsActivity$1(this));
        tv_tel.setOnClickListener(this);
        btnLook.setOnClickListener(this);
        buy.setOnClickListener(this);
    }

    private void doHongbao() {
        // 关注之后填上自己关注用的账号，发布者据此核对
        love = new EditText(context);
        love.setHint("您关注用的账号");
        builder = new AlertDialog.Builder(context);
        // The title repeats the account to follow, which the details callback put into
        // tv_zhanghao; before that response it is empty.
        builder.setTitle("已关注" + tv_zhanghao.getText() + "？");
        builder.setView(love);
        // love is reassigned on every call, so comeBaby always reads the EditText of the dialog
        // that was just confirmed.
        builder.setPositiveButton("领取积分", (d, which) -> comeBaby());
        // A null listener still closes the dialog without sending anything.
        builder.setNegativeButton("取消", null);
        dialog = builder.create();
        dialog.show();
    }

    private void comeBaby() {
        String account = love.getText().toString().trim();
        // A blank entry, including whitespace only, sends no request; the dialog has already
        // closed, so the user must tap buy again.
        if (account.isEmpty()) {
            Toast.makeText(context, "请填写您关注用的账号", Toast.LENGTH_SHORT).show();
            return;
        }
        RequestParams params = new RequestParams();
        params.addBodyParameter("action", "do_task");
        params.addBodyParameter("id", gid);
        params.addBodyParameter("token", SharePrefrenceUtil.getUserToken());
        params.addBodyParameter("content", account);
        // The trimmed account goes in the content parameter; the result is handled by the do_task
        // callback.
        NetUtils.sendhttpmsg(2, HttpUrl.COMMON, params, new FollowDetailsActivity$24(this));
    }

    /**
     * Static accessors let the separate listener and callback classes read and write private
     * fields; names ending in 2 are setters that also return the value they stored.
     */
    static Intent access$000(FollowDetailsActivity activity) {
        return activity.intent;
    }

    /**
     * Assigns the shared intent field and returns the same object, so a caller can store it and
     * use it in one expression.
     */
    static Intent access$002(FollowDetailsActivity activity, Intent value) {
        activity.intent = value;
        return value;
    }

    static Activity access$100(FollowDetailsActivity activity) {
        return activity.context;
    }

    /**
     * Setter for the phone number that the details callback stores and the tv_tel click branch
     * reads.
     */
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

    /**
     * Screen width that the details callback divides by the image count to get each cell's height.
     */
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

    /**
     * Replaces the image list that every grid cell listener passes to the viewer.
     */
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

    /**
     * Sound id from SoundPool.load in onCreate, played together with the pool returned by
     * access$4100.
     */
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

    /**
     * Follow counter view, written by both the details callback and the do_task callback.
     */
    static TextView access$900(FollowDetailsActivity activity) {
        return activity.tv_num;
    }

    static {
        // Runs once when the class is loaded, before any instance is created, passing a fixed int
        // array to fixHelper.fixfunc.
        fixHelper.fixfunc(new int[]{21683, 21684, 21685, 21686, 21687, 21688});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }
}
