/*
 * Main screen of the app: a four-page ViewPager (home, news, conversations, user center) driven by
 * bottom tabs, a more popup of feature entries, and the startup work done in initDate. Tab taps
 * call setCurrentItem, and the page listener MainActivity$1 calls setState, so both paths
 * highlight the same tab. Network replies land in the numbered nested listeners, which call back
 * in through public methods or the access$ methods. EventBus links a refused token to signOut and
 * chat messages to the conversation list. The static isExit flag is shared with the timer task
 * that ends the double-back window.
 */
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
import android.content.SharedPreferences;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.ali.fixHelper;
import com.dalredex.xunding.presenter.base.BaseActivity;
import com.dalredex.xunding.presenter.base.BaseViewPagerAdapter;
import com.dalredex.xunding.presenter.chat.ConvesationListFragment;
import com.dalredex.xunding.presenter.main.fragment.HomeFragment;
import com.dalredex.xunding.presenter.main.fragment.Third2Fragment;
import com.dalredex.xunding.presenter.wedgit.NoInterRuptViewPager;
import com.dalredex.xunding.LifeIndexActivity;
import com.dalredex.xunding.utils.AnyEventType;
import com.hyphenate.chat.EMMessage;
import java.util.List;
import com.dalredex.xunding.view.AlertDialog;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.dalredex.xunding.R;
import com.dalredex.xunding.presenter.login.LoginActivity;
import com.dalredex.xunding.presenter.main.bean.AppNewsDialogBean;
import com.dalredex.xunding.presenter.my.UserCenterFragment;
import com.dalredex.xunding.presenter.splash.HelpActivity;
import com.dalredex.xunding.utils.Default;
import com.dalredex.xunding.utils.NetUtils;
import com.dalredex.xunding.utils.SharePrefrenceUtil;
import com.dalredex.xunding.utils.UpdateManager;
import com.facebook.rebound.Spring;
import com.facebook.rebound.SpringConfig;
import com.facebook.rebound.SpringSystem;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;

import de.greenrobot.event.EventBus;

public class MainActivity extends BaseActivity implements View.OnClickListener {

    private FrameLayout flMain;
    private NoInterRuptViewPager vpMain;
    private BaseViewPagerAdapter adapter;
    private HomeFragment homeFragment;//首页
    private Third2Fragment newsFragment;//消息
    private TextView tvHome, tvMoney,  tvMy;
    private ImageView ivMore, ivMsg;
    /**
     * Boxed and static. __clinit__ sets it to false when the class loads, which matters because
     * the unboxing in exitBy2Click would throw on null. MainActivity$9$1 resets it through
     * access$102.
     */
    private static Boolean isExit;
    private TextView tvBackState;
    private String lauchMode = "";
    private String gid = "";

    /**
     * When set to true, the next onResume returns to the home page and clears the flag, so it
     * takes effect only once.
     */
    public static boolean isReload;
    private TextView tvConversation;
    AlertDialog floatWindowAlertDialog;
    /**
     * Nested classes read this field through access$000.
     */
    private int OVERLAY_PERMISSION_REQ_CODE = 500;
    Third2Fragment third2Fragment;
    String TAG = "MainActivity";
    /**
     * Page 2 of the pager. MainActivity$13$1 also updates it directly after chat login, and
     * onEventMainThread(Message) updates it too.
     */
    ConvesationListFragment convesationListFragment;
    String tempGid = "";

    static {
        fixHelper.fixfunc(new int[]{29442, 29443, 29444, 29445, 29446, 29447, 29448, 29449, 29450, 29451, 29452, 29453,
                29454, 29455, 29456, 29457, 29458, 29459, 29460, 29461, 29462, 29463, 29464, 29465, 29466, 29467, 29468});
        __clinit__();
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    static int access$000(MainActivity activity) {
        return activity.OVERLAY_PERMISSION_REQ_CODE;
    }

    /**
     * Setter for the static isExit that returns the value like an assignment expression.
     * MainActivity$9$1 uses it to end the exit window.
     */
    static Boolean access$102(Boolean value) {
        isExit = value;
        return value;
    }

    /**
     * These accessors let nested listeners reach private fields: tvBackState for MainActivity$9$1,
     * and homeFragment for the location listener MainActivity$10.
     */
    static TextView access$200(MainActivity activity) {
        return activity.tvBackState;
    }

    static HomeFragment access$300(MainActivity activity) {
        return activity.homeFragment;
    }

    static void __clinit__() {
        isReload = false;
        isExit = false;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        homeFragment = new HomeFragment();
        // third2Fragment receives ivMsg, the same icon that onClick maps to page 1.
        third2Fragment = new Third2Fragment(ivMsg);
        newsFragment = third2Fragment;
        convesationListFragment = new ConvesationListFragment();
        adapter = new BaseViewPagerAdapter(this);
        // Page order (0 home, 1 news, 2 conversations, 3 user center) must match the indexes in
        // onClick and the tab array in setState.
        adapter.addFragments(homeFragment, newsFragment, convesationListFragment, new UserCenterFragment());
        vpMain.setAdapter(adapter);
        // A limit equal to the page count (4) keeps every page's fragment alive while switching,
        // so the conversation list can be updated while another page is shown.
        vpMain.setOffscreenPageLimit(adapter.getCount());
        // The pager starts on page 0, and setState(0) makes the tabs match it.
        setState(0);
    }

    @Override
    protected void initListener() {
        tvHome.setOnClickListener(this);
        tvMoney.setOnClickListener(this);
        tvConversation.setOnClickListener(this);
        tvMy.setOnClickListener(this);
        ivMore.setOnClickListener(this);
        ivMsg.setOnClickListener(this);
        // Swipes reach setState through MainActivity$1. Taps go through onClick and then the same
        // listener.
        vpMain.addOnPageChangeListener(new MainActivity$1(this));
    }

    private void loginChat() {
        // 先确认登录仍有效，再用手机号和登录密码登录聊天
        Map<String, String> params = new HashMap<>();
        params.put("token", SharePrefrenceUtil.getUserToken());
        // The chat sign-in happens only in MainActivity$13, after the server accepts the token. A
        // refused token leads to signOut through EventBus instead.
        NetUtils.getInstance().post(Default.getTokenState, params, NetUtils.BaseResponse.class, new MainActivity$13(this), null);
    }

    private void obtainLaction() {
        AMapLocationClient locationClient = new AMapLocationClient(getApplicationContext());
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // A single fix that includes the address is requested, so MainActivity$10 receives a city
        // name along with the coordinates.
        option.setOnceLocation(true);
        option.setNeedAddress(true);
        locationClient.setLocationOption(option);
        locationClient.setLocationListener(new MainActivity$10(this));
        locationClient.startLocation();
    }

    @Override
    protected void initDate() {
        // Registration comes before the requests below, so a USER_LOGIN_ANOTHER_DEVICE event
        // posted from loginChat's reply reaches onEventMainThread.
        EventBus.getDefault().register(this);
        obtainLaction();
        UpdateManager.getInstance().updateApk(this);
        obtainNewsData();
        checkHelpActivity();
        loginChat();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isReload) {
            isReload = false;
            vpMain.setCurrentItem(0, false);
        }
    }

    private void checkHelpActivity() {
        SharedPreferences sp = getSharedPreferences("config", MODE_PRIVATE);
        if (sp.getBoolean("isFirstMain", true)) {
            // The flag is cleared before HelpActivity starts, so the guide appears only on the
            // first main-screen launch, even if the user leaves it at once.
            sp.edit().putBoolean("isFirstMain", false).apply();
            startActivity(new Intent(this, HelpActivity.class));
        }
    }

    private void signOut() {
        Map<String, String> params = new HashMap<>();
        // The token goes into params before clearAll wipes the saved data. The sign-out reply has
        // no listener, so the local logout goes ahead without waiting for it.
        params.put("token", SharePrefrenceUtil.getUserToken());
        NetUtils.getInstance().post(Default.sign_out, params, NetUtils.BaseResponse.class, null, null);
        SharePrefrenceUtil.clearAll();
        startActivity(new Intent(this, LoginActivity.class));
        // finish takes the main screen off the back stack, so pressing back from LoginActivity
        // does not return here.
        finish();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public void obtainNewsData() {
        Map<String, String> params = new HashMap<>();
        params.put("token", SharePrefrenceUtil.getUserToken());
        NetUtils.getInstance().post(Default.getAppNews, params, AppNewsDialogBean.class, new MainActivity$4(this), null);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
    }

    @Override
    public void onClick(View v) {
        if (v == tvHome) {
            // setCurrentItem is called without smooth scrolling. The page change still reaches
            // setState through MainActivity$1.
            vpMain.setCurrentItem(0, false);
        } else if (v == tvMoney || v == ivMsg) {
            vpMain.setCurrentItem(1, false);
        } else if (v == tvConversation) {
            vpMain.setCurrentItem(2, false);
        } else if (v == tvMy) {
            vpMain.setCurrentItem(3, false);
        } else if (v == ivMore) {
            showPopupWindow();
        }
    }

    private native void checkRelaodByH5();

    private void showPopupWindow() {
        View view = LayoutInflater.from(this).inflate(R.layout.popup_more, null);
        // A focusable, full-screen popup, so touches and the back key go to it while it is shown.
        PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        SpringSystem springSystem = SpringSystem.create();
        View close = view.findViewById(R.id.iv_more_close);
        // Both springs start at rest at 0, and setEndValue(1) starts each motion. Friction 5 for
        // the close icon, against 7 for the list, gives the icon the bouncier turn.
        Spring rotate = springSystem.createSpring().setSpringConfig(SpringConfig.fromOrigamiTensionAndFriction(40, 5));
        rotate.addListener(new MainActivity$17(this, close));
        rotate.setEndValue(1);
        View items = view.findViewById(R.id.ll_more_items);
        Spring rise = springSystem.createSpring().setSpringConfig(SpringConfig.fromOrigamiTensionAndFriction(40, 7));
        rise.addListener(new MainActivity$18(this, items));
        rise.setEndValue(1);
        close.setOnClickListener(new MainActivity$19(this, popupWindow));
        view.findViewById(R.id.tv_more_scan).setOnClickListener(new MainActivity$20(this, popupWindow));
        view.findViewById(R.id.tv_more_near).setOnClickListener(new MainActivity$21(this, popupWindow));
        view.findViewById(R.id.tv_more_live).setOnClickListener(new MainActivity$22(this, popupWindow));
        // Every entry dismisses the same popupWindow before acting; this one uses a lambda instead
        // of a nested class.
        view.findViewById(R.id.tv_more_life).setOnClickListener(v -> {
            popupWindow.dismiss();
            startActivity(new Intent(MainActivity.this, LifeIndexActivity.class));
        });
        view.findViewById(R.id.tv_more_shop).setOnClickListener(new MainActivity$24(this, popupWindow));
        view.findViewById(R.id.tv_more_help).setOnClickListener(new MainActivity$23(this, popupWindow));
        view.findViewById(R.id.tv_more_push).setOnClickListener(new MainActivity$16(this, popupWindow));
        // The popup is anchored at the bottom of flMain.
        popupWindow.showAtLocation(flMain, Gravity.BOTTOM, 0, 0);
    }

    public final native boolean isOPen(Context context);

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is always consumed here, so the default back action never runs; other keys fall
        // through to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitBy2Click();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 双击退出函数
     */
    private void exitBy2Click() {
        // Example: back at t=0 shows tvBackState and starts the 2000 ms timer. Back at t=1.5 s
        // finishes and exits the process. Back at t=2.5 s counts as a new first press, because
        // MainActivity$9$1 has already reset the flag.
        if (!isExit) {
            isExit = true;
            tvBackState.setVisibility(View.VISIBLE);
            new Timer().schedule(new MainActivity$9(this), 2000);
        } else {
            finish();
            System.exit(0);
        }
    }

    public void onEventMainThread(AnyEventType data) {
        // EventBus calls onEventMainThread methods on the main thread, matched by event type. Only
        // this message string is handled; other AnyEventType posts are ignored.
        if ("USER_LOGIN_ANOTHER_DEVICE".equals(data.getMsg())) {
            Toast.makeText(this, "您的账号已在其他设备登录", Toast.LENGTH_SHORT).show();
            signOut();
        }
    }

    public void onEventMainThread(Message msg) {
        // A chat-message notice marks ivMsg as selected, and setState(1) clears it again. msg.obj
        // must hold a List<EMMessage>, as the unchecked cast assumes.
        if (msg.what == Default.MSG_HX_RECEIVED) {
            ivMsg.setSelected(true);
            convesationListFragment.onMessageReceived((List<EMMessage>) msg.obj);
        }
    }

    private native void startDetailByBorro();

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    public final native void openGPS(Context context);

    public void setState(int state) {
        // Array order is the page order from initView. A state outside 0–3 leaves every tab
        // unselected.
        TextView[] tabs = {tvHome, tvMoney, tvConversation, tvMy};
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setSelected(i == state);
            tabs[i].setTextColor(getResources().getColor(i == state ? R.color.tab_selected : R.color.tab_normal));
        }
        if (state == 1) {
            ivMsg.setSelected(false);
        }
    }

    public void showNewsDialog(String title, String url) {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_news, null);
        ImageView ivBg = (ImageView) view.findViewById(R.id.iv_news_bg);
        ((TextView) view.findViewById(R.id.tv_news_title)).setText(title);
        // show() returns the dialog, which MainActivity$7 keeps so the close icon can dismiss it.
        android.support.v7.app.AlertDialog show = new android.support.v7.app.AlertDialog.Builder(this).setView(view).show();
        // MainActivity$5 resizes the background image to 3:4 each time the dialog content lays
        // out.
        view.addOnLayoutChangeListener(new MainActivity$5(this, ivBg));
        ivBg.setOnClickListener(new MainActivity$6(this, url));
        view.findViewById(R.id.iv_news_close).setOnClickListener(new MainActivity$7(this, show));
        // The background image and the go button open the same url, so a null or empty url makes
        // both do nothing.
        view.findViewById(R.id.tv_news_go).setOnClickListener(new MainActivity$8(this, url));
    }

    public native void test(View v);
}
