/*
 * Shows a user's profile page, with a name, an avatar and three tabs whose fragments take turns in
 * one container. onCreate copies the user's id, name, phone and head-image path from the launching
 * Intent, and initViews binds the views and creates the three fragments once. onCreate then calls
 * onClick on the first tab. Each tab click replaces the content of fl with that tab's fragment and
 * shows only that tab's indicator icon. The static access methods let other classes in the package
 * read the phone, name and head path.
 */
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
import com.dalredex.xunding.utils.BitmapManager;
import com.dalredex.xunding.utils.Config;
import com.dalredex.xunding.Fragment.MyShopFragfment;
import com.dalredex.xunding.Fragment.MyShuoshuoFragment;
import com.dalredex.xunding.Fragment.MyTuiguangFragment;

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
     * These start as empty strings, but onCreate overwrites all four with getStringExtra, which
     * returns null for any extra the Intent lacks.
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
     * This and the next two static readers return the stored profile strings as they are, so they
     * return null when the extra was missing.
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_homepage);
        context = this;
        Intent intent = getIntent();
        uid = intent.getStringExtra("uid");
        user_name = intent.getStringExtra("user_name");
        user_phone = intent.getStringExtra("user_phone");
        user_head = intent.getStringExtra("user_head");
        // initViews must run first, because onClick reads rl_shuoshuo, the fragments and the iv_*
        // icons that it assigns; calling onClick on the first tab opens the page on that tab.
        initViews();
        onClick(rl_shuoshuo);
    }

    private void initViews() {
        back = (LinearLayout) findViewById(R.id.back);
        title = (TextView) findViewById(R.id.title);
        username = (TextView) findViewById(R.id.username);
        red_photo = (ImageView) findViewById(R.id.red_photo);
        rl_shuoshuo = (RelativeLayout) findViewById(R.id.rl_shuoshuo);
        rl_tuiguang = (RelativeLayout) findViewById(R.id.rl_tuiguang);
        rl_shop = (RelativeLayout) findViewById(R.id.rl_shop);
        tv_shuoshuo = (TextView) findViewById(R.id.tv_shuoshuo);
        tv_tuiguang = (TextView) findViewById(R.id.tv_tuiguang);
        tv_shop = (TextView) findViewById(R.id.tv_shop);
        iv_shuoshuo = (ImageView) findViewById(R.id.iv_shuoshuo);
        iv_tuiguang = (ImageView) findViewById(R.id.iv_tuiguang);
        iv_shop = (ImageView) findViewById(R.id.iv_shop);
        fl = (FrameLayout) findViewById(R.id.fl);
        title.setText("个人主页");
        username.setText(user_name);
        // The avatar address is Config.ImageURL followed directly by the head path from the
        // Intent, with no separator added here.
        BitmapManager.getInstance(context).display(red_photo, Config.ImageURL + user_head);
        back.setOnClickListener(this);
        rl_shuoshuo.setOnClickListener(this);
        rl_tuiguang.setOnClickListener(this);
        rl_shop.setOnClickListener(this);
        // Each fragment is created once here, and every later tab click passes the same instance
        // to replace().
        myShuoshuoFragment = new MyShuoshuoFragment();
        myTuiguangFragment = new MyTuiguangFragment();
        myShopFragfment = new MyShopFragfment();
    }

    @Override
    public void onClick(View v) {
        // Back finishes the activity and returns early, so the tab indicators are not updated for
        // that click.
        switch (v.getId()) {
            case R.id.back:
                finish();
                return;
            case R.id.rl_shuoshuo:
                getFragmentManager().beginTransaction().replace(R.id.fl, myShuoshuoFragment).commit();
                break;
            case R.id.rl_tuiguang:
                getFragmentManager().beginTransaction().replace(R.id.fl, myTuiguangFragment).commit();
                break;
            case R.id.rl_shop:
                getFragmentManager().beginTransaction().replace(R.id.fl, myShopFragfment).commit();
                break;
        }
        // Only the clicked tab's indicator stays visible; a click on rl_tuiguang, for example,
        // leaves iv_tuiguang visible and hides the other two. INVISIBLE keeps each icon's space in
        // the layout.
        iv_shuoshuo.setVisibility(v == rl_shuoshuo ? View.VISIBLE : View.INVISIBLE);
        iv_tuiguang.setVisibility(v == rl_tuiguang ? View.VISIBLE : View.INVISIBLE);
        iv_shop.setVisibility(v == rl_shop ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Takes an Intent, and its body is native.
     */
    private native void saveTodb(final Intent intent);
}
