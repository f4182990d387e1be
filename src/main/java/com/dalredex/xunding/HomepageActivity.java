package com.dalredex.xunding;

import a.does.not.Exists0;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.dalredex.xunding.Fragment.MyShopFragfment;
import com.dalredex.xunding.Fragment.MyShuoshuoFragment;
import com.dalredex.xunding.Fragment.MyTuiguangFragment;

/**
 * Screen with three tabs: said posts, promotion and shop. Each RelativeLayout tab has a TextView
 * and ImageView pair, and the fragment is shown in fl.
 */
public class HomepageActivity extends BaseActivity implements View.OnClickListener {

    private LinearLayout back;
    private RelativeLayout rl_shuoshuo;
    private RelativeLayout rl_tuiguang;
    private RelativeLayout rl_shop;
    private TextView tv_shuoshuo;
    private TextView tv_tuiguang;
    private TextView tv_shop;
    private ImageView iv_shuoshuo;
    private ImageView iv_tuiguang;
    private ImageView iv_shop;
    private FrameLayout fl;
    private MyShuoshuoFragment myShuoshuoFragment;
    private MyTuiguangFragment myTuiguangFragment;
    private MyShopFragfment myShopFragfment;

    private TextView title;
    private Activity context;
    private TextView username;
    /**
     * The user fields start as empty strings rather than null, so readers through the access
     * methods below never get null before they are filled.
     */
    private String uid = "";
    private String user_name = "";
    private String user_phone = "";
    private String user_head = "";
    private ImageView red_photo;

    static {
        // binds the native method bodies of this class
        fixHelper.fixfunc(new int[]{19026, 19027, 19028, 19029});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Static accessors let nested classes read private fields. Renaming or removing a field breaks
     * these, so keep them in step.
     */
    static String access$000(HomepageActivity x0) {
        return x0.user_phone;
    }

    static String access$100(HomepageActivity x0) {
        return x0.user_name;
    }

    static String access$200(HomepageActivity x0) {
        return x0.user_head;
    }

    /**
     * The method bodies are bound at class load by the static block above, so the signatures must
     * stay as declared.
     */
    @Override
    protected native void onCreate(Bundle savedInstanceState);

    private native void initViews();

    @Override
    public native void onClick(View v);

    /**
     * Takes the intent to persist. HomepageActivity$1 holds that same intent as val$intent for its
     * database callback.
     */
    private native void saveTodb(final Intent intent);
}
