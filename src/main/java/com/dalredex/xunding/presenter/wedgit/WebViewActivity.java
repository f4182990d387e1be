package com.dalredex.xunding.presenter.wedgit;

import a.does.not.Exists0;
import a.does.not.Exists2;

import android.annotation.TargetApi;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.dalredex.xunding.presenter.base.BaseActivity;

import java.io.File;
import java.io.IOException;

public class WebViewActivity extends BaseActivity {
    protected static final String TAG = "WebviewActivity";
    protected WebView mWebView;
    protected ProgressBar mProgressBar;
    protected String mPrevUrl;
    private ImageView mBack;
    private TextView tvTitle;
    private boolean canBack = true;

    private ImageView ivShare;

    private String currentShareUrl = "";
    private String currentShareTitle = "";
    private String currentShareIntro = "";
    private String currentShareImage = "";

    public boolean isShopShare = false;

    String openByOut = "";

    String mCurrentShopId = "";

    int FILECHOOSER_RESULTCODE = 203;
    int REQ_CHOOSE = 204;

    static {
        // binds the bodies of the native methods below
        fixHelper.fixfunc(new int[]{23903, 23904, 23905, 23906, 23907, 23908, 23909, 23910, 23911, 23912, 23913, 23914,
                23915, 23916, 23917, 23918, 23919, 23920, 23921, 23922, 23923, 23924, 23925, 23926, 23927, 23928, 23929});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    // accessors used by the native bodies of the nested classes
    static void access$000(WebViewActivity activity, String shopId) {
        activity.getShopShareDate(shopId);
    }

    static String access$100(WebViewActivity activity) {
        return activity.currentShareUrl;
    }

    static View access$1000(WebViewActivity activity) {
        return activity.viewSpace;
    }

    static String access$102(WebViewActivity activity, String value) {
        activity.currentShareUrl = value;
        return value;
    }

    static RelativeLayout access$1100(WebViewActivity activity) {
        return activity.rlLayout;
    }

    static ImageView access$1200(WebViewActivity activity) {
        return activity.mBack;
    }

    static ImageView access$1300(WebViewActivity activity) {
        return activity.ivShare;
    }

    static TextView access$1400(WebViewActivity activity) {
        return activity.tvTitle;
    }

    static TextView access$1500(WebViewActivity activity) {
        return activity.tvSecondTitle;
    }

    static void access$1600(WebViewActivity activity, String url) {
        activity.shareUrl(url);
    }

    static void access$1900(WebViewActivity activity, ValueCallback callback) {
        activity.openFileChooserImpl(callback);
    }

    static String access$200(WebViewActivity activity) {
        return activity.currentShareTitle;
    }

    static void access$2000(WebViewActivity activity, ValueCallback callback) {
        activity.openFileChooserImplForAndroid5(callback);
    }

    static String access$202(WebViewActivity activity, String value) {
        activity.currentShareTitle = value;
        return value;
    }

    static String access$300(WebViewActivity activity) {
        return activity.currentShareIntro;
    }

    static String access$302(WebViewActivity activity, String value) {
        activity.currentShareIntro = value;
        return value;
    }

    static String access$400(WebViewActivity activity) {
        return activity.currentShareImage;
    }

    static String access$402(WebViewActivity activity, String value) {
        activity.currentShareImage = value;
        return value;
    }

    static void access$500(WebViewActivity activity, String shareUrl, String shareTitle, String shareIntro,
            String shareImage) {
        activity.shareUrli(shareUrl, shareTitle, shareIntro, shareImage);
    }

    static void access$600(WebViewActivity activity) {
        activity.saveBitmap();
    }

    static void access$700(WebViewActivity activity, String url) {
        activity.share(url);
    }

    static boolean access$800(WebViewActivity activity) {
        return activity.canBack;
    }

    static boolean access$802(WebViewActivity activity, boolean value) {
        activity.canBack = value;
        return value;
    }

    static boolean access$902(WebViewActivity activity, boolean value) {
        activity.isChoose = value;
        return value;
    }

    @Override
    protected native int getLayoutID();

    @Override
    protected native boolean isNoTitle();

    @Override
    protected native void initDate();

    @Override
    protected native void onResume();

    @Override
    protected native void onDestroy();

    @Override
    protected native void initView();

    @Override
    protected native void initListener();

    @Override
    public native void doOrtherThings();

    private native void shareUrl(String url);

    private native void shareUrli(String shareUrl, String shareTitle, String shareIntro, String shareImage);

    public native void setTitleTransparent();


    public class RongWebviewClient extends WebViewClient {
        static {
            // binds the bodies of the native methods below
            fixHelper.fixfunc(new int[]{14259, 1});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        private RongWebviewClient() {
        }

        @Override
        public native boolean shouldOverrideUrlLoading(WebView view, String url);
    }

    private class RongWebChromeClient extends WebChromeClient {
        static {
            // binds the bodies of the native methods below
            fixHelper.fixfunc(new int[]{19474, 19475, 19476, 19477, 19478, 19479, 19480});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        @Override
        public native void onReceivedTitle(WebView view, String title);

        @Override
        public native void onProgressChanged(WebView view, int newProgress);

        @Override
        public native void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback);

        @Override
        public native boolean onShowFileChooser(WebView webView,
                                         ValueCallback<Uri[]> filePathCallback,
                                         WebChromeClient.FileChooserParams fileChooserParams);

        public native void openFileChooser(ValueCallback<Uri> valueCallback);

        public native void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType);

        public native void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture);
    }

    private ValueCallback<Uri> mUploadMessage;
    private ValueCallback<Uri[]> mUploadCallbackAboveL;

    private native void openFileChooserImpl(ValueCallback<Uri> uploadMsg);

    private native void openFileChooserImplForAndroid5(ValueCallback<Uri[]> uploadMsg);

    private native void onActivityResultAboveL(int requestCode, Intent intent);

    private native void chosePic();

    String mCurrentPhotoPath = null;

    private native void dispatchTakePictureIntent();

    private native void takePhoto();

    String FileName = "forum";

    private native File createImageFile() throws IOException;

    @Override
    @TargetApi(Build.VERSION_CODES.KITKAT)
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public native void onActivityResult(int requestCode, int resultCode, Intent data);

    private native String getImagePath(Uri uri, String selection);

    private boolean isChoose;
    private ImageView ivSecondFinish;
    private TextView tvSecondTitle;
    private View viewSpace;
    private RelativeLayout rlLayout;

    @Override
    public native void onBackPressed();

    @Override
    public native boolean onKeyDown(int keyCode, KeyEvent event);

    private native void saveBitmap();

    private native void share(String url);

    private native void getShopShareDate(String shopId);

    public native void obtainBindState();

    public native void test(View view);

    class JsObject {
        static {
            // binds the bodies of the native methods below
            fixHelper.fixfunc(new int[]{5442, 5443, 5444, 5445, 5446, 5447, 5448, 5449, 5450, 5451, 5452, 5453, 5454,
                    5455, 5456, 5457, 5458, 5459, 5460, 5461, 5462, 5463, 5464, 5465, 5466});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists2.class.toString();
            }
        }

        @JavascriptInterface
        public native void callPhone(String phone);

        @JavascriptInterface
        public native void alterPhone(String str);

        @JavascriptInterface
        public native void conversation(String str);

        @JavascriptInterface
        public native void goActivity(String aActivityName, String aParam);

        @JavascriptInterface
        public native void goPage(String activityName, String args);

        @JavascriptInterface
        public native void goTotalUrl(String args);

        @JavascriptInterface
        public native void goBack(String args);

        @JavascriptInterface
        public native void setSp(String k, String v);

        @JavascriptInterface
        public native String getSp(String k);

        @JavascriptInterface
        public native String getToken();

        @JavascriptInterface
        public native void setReloadEnable(boolean b);

        @JavascriptInterface
        public native void canBack(boolean b);

        @JavascriptInterface
        public native void hintLoadding();

        @JavascriptInterface
        public native void goLivingDetail(String liveId);

        @JavascriptInterface
        public native void showLoadding();

        @JavascriptInterface
        public native void showLoadding(String msg);

        @JavascriptInterface
        public native void setTitle(String title);

        @JavascriptInterface
        public native void setShareUrl(String shareUrl, String shareTitle, String shareIntro, String shareImage);


        @JavascriptInterface
        public native void shareUrl(String shareUrl, String shareTitle, String shareIntro, String shareImage);

        @JavascriptInterface
        public native void shareFun(String liveId);

        @JavascriptInterface
        public native void shareFriend();

        @JavascriptInterface
        public native void clearRomCache();

        @JavascriptInterface
        public native void sendMessageByCore(String param, String strJson);

        @JavascriptInterface
        public native void setTransparent();

        public native void reloadUrl(String url);
    }

    ProgressDialog progressDialog;
}
