package com.dalredex.xunding.presenter.shop;

import a.does.not.Exists0;
import a.does.not.Exists2;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.dalredex.xunding.BaseActivity;

import java.util.ArrayList;

/**
 * 商户详情界面
 */

public class ShopDetailsActivity extends BaseActivity implements View.OnClickListener {

    private TextView btnChat;
    private Button buy;
    private LinearLayout back;
    private TextView title;
    private ImageView ivShare;
    private WebView webView;
    /**
     * Goods id, empty until set; read by inner classes through access$100.
     */
    private String gid = "";
    private ArrayList<String> image_list = new ArrayList<>();
    /**
     * Contact phone number, written by the data callback through access$202 and read for calling
     * through access$200.
     */
    private String tel = "";
    private TextView call;
    private Activity context;
    /**
     * These three are filled from page data in the WebView through the access$3xx to access$5xx
     * setters.
     */
    private String good_name = "";
    private String city_name = "";
    private String good_price = "";
    /**
     * Chat partner's name and avatar, empty until loaded.
     */
    String toUserName = "";

    String toUserHead = "";

    static {
        // 注册本类native方法的实现
        fixHelper.fixfunc(new int[]{32256, 32257, 32258, 32259, 32260, 32261, 32262, 32263, 32264, 32265, 32266, 32267});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Lets a click listener start sharing, since share is private.
     */
    static void access$000(ShopDetailsActivity activity) {
        activity.share();
    }

    static String access$100(ShopDetailsActivity activity) {
        return activity.gid;
    }

    static String access$200(ShopDetailsActivity activity) {
        return activity.tel;
    }

    /**
     * Setter accessors return the value they assign, matching Java's assignment-expression result.
     */
    static String access$202(ShopDetailsActivity activity, String value) {
        activity.tel = value;
        return value;
    }

    static String access$302(ShopDetailsActivity activity, String value) {
        activity.good_name = value;
        return value;
    }

    static String access$402(ShopDetailsActivity activity, String value) {
        activity.city_name = value;
        return value;
    }

    static String access$502(ShopDetailsActivity activity, String value) {
        activity.good_price = value;
        return value;
    }

    /**
     * The image list is returned by reference, so callers change this same list.
     */
    static ArrayList access$600(ShopDetailsActivity activity) {
        return activity.image_list;
    }

    static Activity access$700(ShopDetailsActivity activity) {
        return activity.context;
    }

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    protected native void onStart();

    @Override
    protected native void onResume();

    @Override
    protected native void onDestroy();

    private native void initViews();

    @Override
    public native void onClick(View v);


    class JsObject {
        static {
            // 注册本类native方法的实现
            fixHelper.fixfunc(new int[]{9165, 1});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists2.class.toString();
            }
        }

        /**
         * Called by the page with its title, price and city, on a WebView thread rather than the
         * UI thread.
         */
        @JavascriptInterface
        public native void pageData(String title, String price, String city);

    }

    /**
     * Saves goods details to the local database through the IMdb operator callback.
     */
    private native void saveDB();

    private native void share();

    public native void obtainData();


    /**
     * Receives event-bus messages on the main thread, as the method name says.
     */
    public native void onEventMainThread(Message message);

    /**
     * 检查用户是否登录
     */
    public native boolean checkNeadLogin();

    @Override
    protected native void onActivityResult(int requestCode, int resultCode, Intent data);
}
