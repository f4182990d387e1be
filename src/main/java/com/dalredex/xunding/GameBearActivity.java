/*
 * Runs a yes-or-no betting game paid in coins. onStart calls getNewMoney, which POSTs the token
 * and gid to Default.gameInfo; GameBearActivity$2 then fills in the game name, pool and balance
 * and wires up the bears and the plus and minus buttons. The user picks a side (state 1 or 2),
 * sets an amount and taps play. onClick validates both and opens a payment-password dialog, and
 * its confirm listener calls playGame. The reply, in GameBearActivity$5, closes the dialog, clears
 * the amount and calls getNewMoney again. Inner classes reach the private fields through the
 * static access methods, and those ending in 02 assign as well.
 */
package com.dalredex.xunding;

import a.does.not.Exists0;

import android.app.Activity;
import android.media.SoundPool;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import android.media.AudioManager;
import android.widget.Toast;

import com.dalredex.xunding.utils.Default;
import com.dalredex.xunding.utils.SharePrefrenceUtil;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;

public class GameBearActivity extends BaseActivity implements View.OnClickListener {

    private ImageView iv_bear_yes;
    private ImageView iv_bear_no;
    private TextView tv_dingbi;
    private TextView tv_money_all;
    private RelativeLayout rl_bear;
    private TextView tv_name;
    private EditText tv_money;
    private TextView tv_yesorno;
    private ImageView iv_add;
    private ImageView iv_subtract;
    /**
     * Set to this in onCreate; the Context for toasts, sounds and the dialog, and passed to
     * callbacks through access$1000.
     */
    private Activity context;
    private String support="";
    private SoundPool soundPool;
    /**
     * Sample ids returned by SoundPool.load; GameBearActivity$1 plays sourceid1 once it has
     * loaded.
     */
    private int sourceid1;
    private int sourceid2;
    /**
     * 0 until a bear is tapped, then 1 for yes or 2 for no. It is written only through access$002
     * and sent as "support".
     */
    private int state;
    /**
     * Replaced on every play tap by showPaypwdDialog; playGame and GameBearActivity$4 and
     * GameBearActivity$5 act on whichever dialog is stored at that moment.
     */
    private AlertDialog dialog;
    private AlertDialog.Builder builder;
    /**
     * Starts as the "gid" extra and is overwritten by every successful game-info reply.
     */
    private String gid;

    // 由 fixHelper 绑定本地方法实现
    static {
        fixHelper.fixfunc(new int[]{12693, 12694, 12695, 12696, 12697, 12698, 12699, 12700, 12701});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    static int access$000(GameBearActivity activity) {
        return activity.state;
    }

    /**
     * Returns the assigned value so a call can both set state and be used as an expression.
     */
    static int access$002(GameBearActivity activity, int value) {
        activity.state = value;
        return value;
    }

    static int access$100(GameBearActivity activity) {
        return activity.sourceid1;
    }

    static Activity access$1000(GameBearActivity activity) {
        return activity.context;
    }

    static TextView access$1100(GameBearActivity activity) {
        return activity.tv_dingbi;
    }

    static EditText access$1200(GameBearActivity activity) {
        return activity.tv_money;
    }

    static void access$1300(GameBearActivity activity, String gid) {
        activity.playGame(gid);
    }

    static AlertDialog access$1400(GameBearActivity activity) {
        return activity.dialog;
    }

    static void access$1500(GameBearActivity activity) {
        activity.getNewMoney();
    }

    static int access$200(GameBearActivity activity) {
        return activity.sourceid2;
    }

    static TextView access$300(GameBearActivity activity) {
        return activity.tv_name;
    }

    static TextView access$400(GameBearActivity activity) {
        return activity.tv_money_all;
    }

    /**
     * Assigns gid and returns it; GameBearActivity$2 uses the result as rl_bear's tag.
     */
    static String access$502(GameBearActivity activity, String value) {
        activity.gid = value;
        return value;
    }

    static TextView access$600(GameBearActivity activity) {
        return activity.tv_yesorno;
    }

    static ImageView access$700(GameBearActivity activity) {
        return activity.iv_bear_yes;
    }

    static ImageView access$800(GameBearActivity activity) {
        return activity.iv_bear_no;
    }

    static RelativeLayout access$900(GameBearActivity activity) {
        return activity.rl_bear;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_bear);
        context = this;
        // Null when the screen is started without the extra; getNewMoney then sends an empty gid,
        // and the reply's gid replaces it.
        gid = getIntent().getStringExtra("gid");
        iv_bear_yes = (ImageView) findViewById(R.id.iv_bear_yes);
        iv_bear_no = (ImageView) findViewById(R.id.iv_bear_no);
        tv_dingbi = (TextView) findViewById(R.id.tv_dingbi);
        tv_money_all = (TextView) findViewById(R.id.tv_money_all);
        rl_bear = (RelativeLayout) findViewById(R.id.rl_bear);
        tv_name = (TextView) findViewById(R.id.tv_name);
        tv_money = (EditText) findViewById(R.id.tv_money);
        tv_yesorno = (TextView) findViewById(R.id.tv_yesorno);
        iv_add = (ImageView) findViewById(R.id.iv_add);
        iv_subtract = (ImageView) findViewById(R.id.iv_subtract);
        // iv_add and iv_subtract get their listeners later, from GameBearActivity$2, so they do
        // nothing until game info has loaded.
        findViewById(R.id.back).setOnClickListener(this);
        findViewById(R.id.btn_play).setOnClickListener(this);
        // 选边与下注的音效
        soundPool = new SoundPool(2, AudioManager.STREAM_MUSIC, 0);
        // Set before the loads below so the completion of either load reaches the listener.
        soundPool.setOnLoadCompleteListener(new GameBearActivity$1(this));
        // Both ids load the same raw resource as two separate samples; only sourceid1 is played on
        // load.
        sourceid1 = soundPool.load(context, R.raw.hongbao, 1);
        sourceid2 = soundPool.load(context, R.raw.hongbao, 1);
    }

    //    获取新dingbi
    private void getNewMoney() {
        RequestParams params = new RequestParams();
        params.addBodyParameter("token", SharePrefrenceUtil.getUserToken());
        // A null gid is sent as an empty string.
        params.addBodyParameter("gid", gid == null ? "" : gid);
        new HttpUtils().send(HttpRequest.HttpMethod.POST, Default.gameInfo, params, new GameBearActivity$2(this));
    }

    //    动画
    private native void animText();

    //    图片动画
    private native void animImage(ImageView iv);

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every onStart, so coming back to the screen reloads the pool and balance and
        // reinstalls the listeners.
        getNewMoney();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // autoPause pauses every stream this SoundPool is playing when the screen is no longer
        // visible.
        soundPool.autoPause();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.btn_play:
                // Trimmed text, so " 30 " counts as 30.
                String money = tv_money.getText().toString().trim();
                // The side is checked first, then the amount. With state 0 the side toast shows
                // whatever the amount; with a side chosen, "", "abc", "0" and "-5" all get the
                // amount toast, and "30" opens the dialog.
                if (state == 0) {
                    Toast.makeText(context, "请先选择是或否", Toast.LENGTH_SHORT).show();
                } else if (money.length() == 0 || parseMoney(money) <= 0) {
                    Toast.makeText(context, "请输入下注的鼎币", Toast.LENGTH_SHORT).show();
                } else {
                    showPaypwdDialog();
                }
                break;
        }
    }

    /**
     * Returns the int value of s, or 0 for anything Integer.parseInt refuses: empty text, "1.5",
     * "12a", or "99999999999", which is beyond int range. Negative values pass through, so "-5"
     * gives -5.
     */
    static int parseMoney(String s) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    //    显示支付密码框
    private void showPaypwdDialog() {
        // A new builder and dialog are made on each tap; the stored dialog is the one
        // GameBearActivity$3, GameBearActivity$4, GameBearActivity$5 and playGame use.
        builder = new AlertDialog.Builder(context);
        View view = View.inflate(context, R.layout.dialog_toget, null);
        builder.setView(view);
        dialog = builder.create();
        EditText et = (EditText) view.findViewById(R.id.pwd_text);
        ((TextView) view.findViewById(R.id.tv_jine)).setText("下注" + tv_money.getText().toString().trim() + "鼎币");
        // The shared dialog_toget layout has a forgot-password link, which is hidden on this
        // screen.
        view.findViewById(R.id.no_find_pwd).setVisibility(View.GONE);
        // right_bt confirms through GameBearActivity$3, which gets the password field; left_bt
        // cancels through GameBearActivity$4.
        view.findViewById(R.id.right_bt).setOnClickListener(new GameBearActivity$3(this, et));
        view.findViewById(R.id.left_bt).setOnClickListener(new GameBearActivity$4(this));
        dialog.show();
    }

    //    游戏提交
    private void playGame(String gid) {
        RequestParams params = new RequestParams();
        params.addBodyParameter("token", SharePrefrenceUtil.getUserToken());
        // Sends the parameter taken from rl_bear's tag, not the gid field; GameBearActivity$2 sets
        // both to the same value.
        params.addBodyParameter("gid", gid);
        // 1 or 2, depending on the bear last tapped.
        params.addBodyParameter("support", String.valueOf(state));
        // The amount is read from the field again here, not taken from the value checked in
        // onClick.
        params.addBodyParameter("money", tv_money.getText().toString().trim());
        // The same pwd_text view that GameBearActivity$3 checked, read from the dialog stored in
        // dialog.
        params.addBodyParameter("paypwd", ((EditText) dialog.findViewById(R.id.pwd_text)).getText().toString());
        new HttpUtils().send(HttpRequest.HttpMethod.POST, Default.gamePlay, params, new GameBearActivity$5(this));
    }
}
