package com.dalredex.xunding;

import a.does.not.Exists0;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.view.ActionMode;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.joooonho.SelectableRoundedImageView;
import com.dalredex.xunding.utils.GsonUtil;

/**
 * Profile screen. Every behaviour method is native, and the static block binds those methods
 * before any of them can run. The anonymous classes below reach private state only through the
 * access$ helpers.
 */
public class UserInfoActivity extends AppCompatActivity implements View.OnClickListener {

    public native void showLoaddingView();

    public native void showLoaddingView(String str);

    public native void hintLoaddingView();

    private LinearLayout back;
    private RelativeLayout rl_paypwd;
    private RelativeLayout rl_area;
    private RelativeLayout btnUpdate;
    private RelativeLayout rl_username;
    private RelativeLayout qrcode;
    private RelativeLayout alterPhone;
    private RelativeLayout rl_level;
    private Button sign_out;

    private RelativeLayout rl_photo;//头像
    private SelectableRoundedImageView iv_photo;//头像圆
    private RelativeLayout rl_sex;//性别
    private TextView tv_sex;//性别文本显示
    private TextView tv_username;//用户名文本显示
    private TextView tv_paypwd;//设置支付密码
    private TextView tv_area;//设置地区地址
    private RelativeLayout btnChangeCard;;//实名认证
    private ImageView iv_level;//用户等级
    private RelativeLayout rlCache;
    private TextView tvCacheSize;
    private TextView tvVersionName;
    private String xid;
    private String xname;
    private String cid;
    private String cname;
    private String pid;
    private String pname;
    private Activity context;
    private GsonUtil gsonUtil;
    private String level = "";
    ProgressDialog progressDialog;

    // Binds the native method bodies of this class
    static {
        // Must run before the first native call on this class; calling an unbound native method
        // throws UnsatisfiedLinkError.
        fixHelper.fixfunc(new int[]{15757, 15758, 15759, 15760, 15761, 15762, 15763, 15764, 15765, 15766, 15767, 15768,
                15769, 15770, 15771, 15772, 15773, 15774, 15775});
        // SDK_INT is at least 1 on every Android device, so this branch is not taken at run time.
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Lets the helper classes update the cache-size label.
     */
    static TextView access$000(UserInfoActivity activity) {
        return activity.tvCacheSize;
    }

    static GsonUtil access$100(UserInfoActivity activity) {
        return activity.gsonUtil;
    }

    static Activity access$200(UserInfoActivity activity) {
        return activity.context;
    }

    /**
     * Lets the helper classes start the messaging logout from their callbacks.
     */
    static void access$300(UserInfoActivity activity) {
        activity.emiLoginOut();
    }

    static TextView access$400(UserInfoActivity activity) {
        return activity.tv_sex;
    }

    /**
     * Stores the sex id and returns the same value, as a compound assignment from a helper class
     * would.
     */
    static int access$502(UserInfoActivity activity, int sexId) {
        activity.sex_id = sexId;
        return sexId;
    }

    static void access$600(UserInfoActivity activity, String sex) {
        activity.updateSex(sex);
    }

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    private native void initViews();

    @Override
    public native void onClick(View v);

    private native void setSex();

    private native void updateSex(final String sex);

    private native void updateAddress();

    private native void signOut();

    private native void publicThis(final String type);

    private native void emiLoginOut();

    private native void isBangDing();

    @Override
    protected native void onStart();

    @Override
    protected native void onResume();

    @Override
    protected native void onNewIntent(Intent intent);

    @Override
    protected native void onDestroy();

    @Override
    public native void onSupportActionModeFinished(@NonNull ActionMode mode);

    /**
     * Starts empty so it is never null before a value is chosen.
     */
    String sex="";
    @Override
    protected native void onActivityResult(int requestCode, int resultCode, Intent data);

    private String address="";
    /**
     * Zero until a sex is picked in the dialog.
     */
    private int sex_id=0;
    String TAG="UserInfoActivity";
}
