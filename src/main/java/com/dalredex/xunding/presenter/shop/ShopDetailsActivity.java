/*
 * Detail screen for one goods item, identified by the gid extra. The item itself is an H5 page
 * shown in a WebView. obtainData posts the token and gid to fetch the phone, name, city, price,
 * images and seller data used by the buy, call, chat and share actions; until that reply arrives
 * those fields hold empty defaults. Script in the page can also overwrite the name, price and city
 * through the JsObject bridge registered as "android". Buying and chatting first check for a saved
 * user token and send the user to login when it is empty.
 */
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
import android.text.TextUtils;
import com.dalredex.xunding.EasemobActivity;
import com.dalredex.xunding.ShopBuyActivity;
import com.dalredex.xunding.R;
import com.dalredex.xunding.presenter.login.LoginActivity;
import com.dalredex.xunding.presenter.shop.bean.ShopDetailBean;
import com.dalredex.xunding.utils.Default;
import com.dalredex.xunding.utils.NetUtils;
import com.dalredex.xunding.utils.SharePrefrenceUtil;
import com.dalredex.xunding.presenter.wedgit.WebViewActivity;
import com.dalredex.xunding.utils.db.IMdb;
import com.dalredex.xunding.view.AlertDialog;
import java.util.HashMap;
import java.util.Map;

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
     * Identifies the item in the H5 URL, the detail request, the buy intent and the share link.
     */
    private String gid = "";
    private ArrayList<String> image_list = new ArrayList<>();
    private String tel = "";
    private TextView call;
    private Activity context;
    private String good_name = "";
    private String city_name = "";
    private String good_price = "";
    /**
     * Seller name and head, written by ShopDetailsActivity$6 and passed to the chat screen and to
     * IMdb.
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
     * Static accessors give the listener classes and JsObject access to private fields. The forms
     * ending in 02 set a field and return the value; access$600 returns the image list itself, so
     * callers can clear and refill it.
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

    static ArrayList access$600(ShopDetailsActivity activity) {
        return activity.image_list;
    }

    static Activity access$700(ShopDetailsActivity activity) {
        return activity.context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_details);
        context = this;
        // Read before initViews, because the WebView URL and every request are built from gid.
        gid = getIntent().getStringExtra("gid");
        initViews();
        obtainData();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Releases the WebView when the screen is torn down.
        webView.destroy();
        super.onDestroy();
    }

    private void initViews() {
        back = (LinearLayout) findViewById(R.id.back);
        title = (TextView) findViewById(R.id.tv_title);
        ivShare = (ImageView) findViewById(R.id.iv_share);
        webView = (WebView) findViewById(R.id.web_view);
        btnChat = (TextView) findViewById(R.id.btn_chat);
        buy = (Button) findViewById(R.id.buy);
        call = (TextView) findViewById(R.id.call);
        title.setText("商品详情");
        back.setOnClickListener(this);
        btnChat.setOnClickListener(this);
        buy.setOnClickListener(this);
        call.setOnClickListener(this);
        ivShare.setOnClickListener(new ShopDetailsActivity$3(this));
        // JavaScript is enabled so the H5 page can run and call pageData on the bridge added next.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.addJavascriptInterface(new JsObject(), "android");
        webView.setWebViewClient(new ShopDetailsActivity$5(this));
        webView.loadUrl(Default.getShopDetailH5 + gid);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.call:
                AlertDialog alertDialog = new AlertDialog(context);
                alertDialog.setTitle("拨打电话");
                // The dialog shows tel as it is now, which is empty if the detail reply has not
                // arrived yet.
                alertDialog.setMessage(tel);
                alertDialog.setPositiveButton("拨打", new ShopDetailsActivity$1(this, alertDialog));
                alertDialog.setNegativeButton("取消", new ShopDetailsActivity$2(this, alertDialog));
                alertDialog.showAlter();
                break;
            case R.id.buy:
                // When checkNeadLogin returns true it has already opened the login screen, so the
                // click just stops.
                if (checkNeadLogin()) {
                    return;
                }
                Intent intent = new Intent(context, ShopBuyActivity.class);
                intent.putExtra("gid", gid);
                intent.putExtra("good_name", good_name);
                intent.putExtra("good_price", good_price);
                intent.putExtra("city_name", city_name);
                // Only the first image is passed, or an empty string when there are none.
                intent.putExtra("images", image_list.size() > 0 ? image_list.get(0) : "");
                startActivity(intent);
                break;
            case R.id.btn_chat:
                if (checkNeadLogin()) {
                    return;
                }
                Intent chat = new Intent(context, EasemobActivity.class);
                // The seller's phone number serves as the chat user id.
                chat.putExtra("userId", tel);
                chat.putExtra("toUserName", toUserName);
                chat.putExtra("toUserHead", toUserHead);
                // The seller row is written before the chat screen starts.
                saveDB();
                startActivity(chat);
                break;
        }
    }


    /**
     * Bridge object exposed to the page's JavaScript under the name android.
     */
    class JsObject {
        static {
            // 注册本类native方法的实现
            fixHelper.fixfunc(new int[]{9165, 1});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists2.class.toString();
            }
        }

        @JavascriptInterface
        public void pageData(String title, String price, String city) {
            // Lets the page report title, price and city; these overwrite the values from the
            // detail request, and whichever source writes last wins.
            access$302(ShopDetailsActivity.this, title);
            access$502(ShopDetailsActivity.this, price);
            access$402(ShopDetailsActivity.this, city);
        }

    }

    /**
     * Keeps the seller (head, name, phone) in IMdb's local table through the IMdb operator callback.
     */
    private void saveDB() {
        IMdb.getInstance().beginTrans(new ShopDetailsActivity$7(this));
    }

    /**
     * With price 25 and city name C, the description reads "25元 C"; the image is the first in
     * image_list, or an empty string when the list is empty.
     */
    private void share() {
        // 分享所示商品：服务器给的名称、价格、所在地与图片，链接为商品的 H5 页
        WebViewActivity.shareTo("Wechat", good_name, good_price + "元 " + city_name, Default.getShopDetailH5 + gid,
                image_list.isEmpty() ? "" : image_list.get(0));
    }

    public void obtainData() {
        Map<String, String> params = new HashMap<>();
        params.put("token", SharePrefrenceUtil.getUserToken());
        params.put("gid", gid);
        // The reply goes to ShopDetailsActivity$6, which fills the fields the buttons read.
        NetUtils.getInstance().post(Default.shop_details, params, ShopDetailBean.class, new ShopDetailsActivity$6(this), null);
    }


    public native void onEventMainThread(Message message);

    /**
     * 检查用户是否登录
     */
    public boolean checkNeadLogin() {
        // An empty or missing token counts as logged out; true tells the caller that the login
        // screen was opened.
        if (TextUtils.isEmpty(SharePrefrenceUtil.getUserToken())) {
            startActivity(new Intent(context, LoginActivity.class));
            return true;
        }
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
