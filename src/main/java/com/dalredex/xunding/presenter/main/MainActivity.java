package com.dalredex.xunding.presenter.main;

import a.does.not.Exists0;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.dalredex.xunding.presenter.base.BaseActivity;
import com.dalredex.xunding.presenter.base.BaseViewPagerAdapter;
import com.dalredex.xunding.presenter.chat.ConvesationListFragment;
import com.dalredex.xunding.presenter.main.fragment.HomeFragment;
import com.dalredex.xunding.presenter.main.fragment.NewsFragment;
import com.dalredex.xunding.presenter.main.fragment.Third2Fragment;
import com.dalredex.xunding.presenter.wedgit.NoInterRuptViewPager;
import com.dalredex.xunding.utils.AnyEventType;
import com.dalredex.xunding.view.AlertDialog;

/**
 * Main screen that hosts the pager fragments and the bottom tabs. Nearly every method body is
 * native, so behaviour has to be read from the registered native code, not from these
 * declarations.
 */
public class MainActivity extends BaseActivity implements View.OnClickListener {

    private FrameLayout flMain;
    private NoInterRuptViewPager vpMain;
    private BaseViewPagerAdapter adapter;
    private HomeFragment homeFragment;//首页
    private NewsFragment newsFragment;//消息
    private TextView tvHome, tvMoney,  tvMy;
    private ImageView ivMore, ivMsg;
    /**
     * Boxed and static, so the double-press exit state is shared by every MainActivity instance.
     * The static initializer sets it to false, so it starts non-null.
     */
    private static Boolean isExit;
    private TextView tvBackState;
    private String lauchMode = "";
    private String gid = "";

    /**
     * Static flag, reset to false each time the class is initialised. Any code can set it, and it
     * outlives a single activity instance.
     */
    public static boolean isReload;
    private TextView tvConversation;
    AlertDialog floatWindowAlertDialog;
    /**
     * Request code for the overlay permission screen. onActivityResult must match on this same
     * value, and access$000 hands it to the nested listeners.
     */
    private int OVERLAY_PERMISSION_REQ_CODE = 500;
    Third2Fragment third2Fragment;
    String TAG = "MainActivity";
    ConvesationListFragment convesationListFragment;
    String tempGid = "";

    static {
        // Registers the listed method ids with fixHelper before anything else runs. It must stay
        // first, ahead of __clinit__, so native bodies are bound before any static state is used.
        fixHelper.fixfunc(new int[]{29442, 29443, 29444, 29445, 29446, 29447, 29448, 29449, 29450, 29451, 29452, 29453,
                29454, 29455, 29456, 29457, 29458, 29459, 29460, 29461, 29462, 29463, 29464, 29465, 29466, 29467, 29468});
        __clinit__();
        // Build.VERSION.SDK_INT is at least 1 on any device, so this branch does not run. The
        // reference to Exists0 is only kept in the bytecode.
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Accessors with synthetic names let the nested listener classes read private fields. Renaming
     * or removing a field means updating the matching accessor.
     */
    static int access$000(MainActivity activity) {
        return activity.OVERLAY_PERMISSION_REQ_CODE;
    }

    /**
     * Writes the shared isExit flag and returns the same value, so callers can use it as an
     * assignment expression.
     */
    static Boolean access$102(Boolean value) {
        isExit = value;
        return value;
    }

    static TextView access$200(MainActivity activity) {
        return activity.tvBackState;
    }

    static HomeFragment access$300(MainActivity activity) {
        return activity.homeFragment;
    }

    /**
     * Static field setup, called from the static block once the fixfunc registration is done. Both
     * flags start false.
     */
    static void __clinit__() {
        isReload = false;
        isExit = false;
    }

    @Override
    protected native int getLayoutID();

    @Override
    protected native void initView();

    @Override
    protected native void initListener();

    private native void loginChat();

    private native void obtainLaction();

    @Override
    protected native void initDate();

    @Override
    protected native void onResume();

    private native void checkHelpActivity();

    private native void signOut();

    @Override
    protected native void onSaveInstanceState(Bundle outState);

    @Override
    protected native void onDestroy();

    public native void obtainNewsData();

    @Override
    public native void onLowMemory();

    @Override
    public native void onClick(View v);

    private native void checkRelaodByH5();

    private native void showPopupWindow();

    public final native boolean isOPen(Context context);

    @Override
    public native boolean onKeyDown(int keyCode, KeyEvent event);

    /**
     * 双击退出函数
     */
    private native void exitBy2Click();

    public native void onEventMainThread(AnyEventType data);

    public native void onEventMainThread(Message msg);

    private native void startDetailByBorro();

    @Override
    protected native void onActivityResult(int requestCode, int resultCode, Intent data);

    public final native void openGPS(Context context);

    public native void setState(int state);

    public native void showNewsDialog(String title, String url);

    public native void test(View v);
}
