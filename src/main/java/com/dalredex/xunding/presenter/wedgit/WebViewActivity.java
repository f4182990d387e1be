/*
 * Hosts an H5 page in a WebView and connects it to the app. initView sets up the WebView, installs
 * the page and chrome clients and exposes JsObject to scripts, and initDate then loads the "url"
 * extra. Scripts call JsObject on a background thread. JsObject posts UI work through
 * runOnUiThread and gates the token, preferences and activity launches on mPageUrl, which
 * RongWebviewClient.onPageStarted records. File uploads run from the chrome client's chooser
 * callbacks through chosePic to onActivityResult, which hands one result to whichever pending
 * callback is set. isChoose links this to onResume, so returning from the picker skips the reload.
 */
package com.dalredex.xunding.presenter.wedgit;

import a.does.not.Exists0;
import a.does.not.Exists2;

import android.annotation.TargetApi;
import android.app.ProgressDialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;

import com.ali.fixHelper;
import com.dalredex.xunding.EasemobActivity;
import com.dalredex.xunding.R;
import com.dalredex.xunding.bean.ShopShareDateBean;
import com.dalredex.xunding.presenter.base.BaseActivity;
import com.dalredex.xunding.presenter.my.bean.BindBankStateBean;
import com.dalredex.xunding.presenter.shop.bean.ShopShareInfoBean;
import com.dalredex.xunding.utils.Default;
import com.dalredex.xunding.utils.NetUtils;
import com.dalredex.xunding.utils.SharePrefrenceUtil;
import com.dalredex.xunding.utils.db.IMdb;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class WebViewActivity extends BaseActivity {
    protected static final String TAG = "WebviewActivity";
    protected WebView mWebView;
    protected ProgressBar mProgressBar;
    /**
     * Stays null until the first onResume, and onResume uses that null to tell a first display
     * from a return.
     */
    protected String mPrevUrl;
    /** 正在显示的页面的地址（onPageStarted 记下）：JsObject 在后台线程上，不能问 WebView.getUrl() */
    private volatile String mPageUrl;
    private ImageView mBack;
    private TextView tvTitle;
    /**
     * Written by JsObject.canBack from the bridge thread and read by onBackPressed on the UI
     * thread; false swallows the back key entirely.
     */
    private boolean canBack = true;

    private ImageView ivShare;

    /**
     * These four start empty and are filled together by JsObject.setShareUrl before the share
     * button is made visible.
     */
    private String currentShareUrl = "";
    private String currentShareTitle = "";
    private String currentShareIntro = "";
    private String currentShareImage = "";

    public boolean isShopShare = false;

    String openByOut = "";

    /**
     * Empty until a "shopShare" message arrives; shareFriend sends whatever value is here, so
     * before that message the request goes out with gid "".
     */
    String mCurrentShopId = "";

    /**
     * Request codes that onActivityResult accepts: 203 marks a camera capture into
     * mCurrentPhotoPath and 204 marks the gallery picker. Any other code is ignored.
     */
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

    /**
     * Each ...02 setter returns the value it stores, so the caller can use the assignment as an
     * expression.
     */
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
    protected int getLayoutID() {
        return R.layout.activity_web_view;
    }

    @Override
    protected boolean isNoTitle() {
        return true;
    }

    @Override
    protected void initDate() {
        // 入口以 "url" 传入要打开的 H5 地址（需要登录的地址已带上 token）
        mWebView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 从别的界面回来时刷新页面（第一次显示时 mPrevUrl 还是空的）；从选图回来（isChoose）不刷新，
        // 以免丢掉页面里选好的图
        if (mPrevUrl != null && !isChoose) {
            mWebView.reload();
        }
        isChoose = false;
        mPrevUrl = mWebView.getUrl();
    }

    @Override
    protected void onDestroy() {
        // The bridge is removed before destroy() so no page can still reach JsObject while the
        // WebView is torn down. super.onDestroy runs last, after the view is gone.
        mWebView.removeJavascriptInterface("android");
        mWebView.destroy();
        super.onDestroy();
    }

    @Override
    protected void initView() {
        mWebView = (WebView) findViewById(R.id.web_view);
        mProgressBar = (ProgressBar) findViewById(R.id.progress_bar);
        mBack = (ImageView) findViewById(R.id.iv_back);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        ivShare = (ImageView) findViewById(R.id.iv_share);
        ivSecondFinish = (ImageView) findViewById(R.id.iv_second_finish);
        tvSecondTitle = (TextView) findViewById(R.id.tv_second_title);
        viewSpace = findViewById(R.id.view_space);
        rlLayout = (RelativeLayout) findViewById(R.id.rl_layout);
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setGeolocationEnabled(true);
        // Wide viewport plus overview mode scale a page wider than the screen down to fit its
        // width on first load.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // The name "android" given to the bridge must match the one removed in onDestroy.
        mWebView.setWebViewClient(new RongWebviewClient());
        mWebView.setWebChromeClient(new RongWebChromeClient());
        // 页面脚本通过 window.android 调用 JsObject
        mWebView.addJavascriptInterface(new JsObject(), "android");
    }

    @Override
    protected void initListener() {
        mBack.setOnClickListener(new WebViewActivity$1(this));
        ivShare.setOnClickListener(new WebViewActivity$4(this));
        ivSecondFinish.setOnClickListener(new WebViewActivity$5(this));
    }

    @Override
    public void doOrtherThings() {
        // 分享按钮等页面调用 setShareUrl 后才出现
        ivShare.setVisibility(View.GONE);
        ivSecondFinish.setVisibility(View.GONE);
        tvSecondTitle.setVisibility(View.GONE);
    }

    private void shareUrl(String url) {
        // Shares with the title currently on screen and an empty intro, which selects the two-line
        // text form in shareUrli.
        shareUrli(url, tvTitle.getText().toString(), "", "");
    }

    private void shareUrli(String shareUrl, String shareTitle, String shareIntro, String shareImage) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, shareTitle);
        // With title "T", url "U" and an empty intro the text is "T\nU"; with intro "I" it becomes
        // "T\nI\nU".
        intent.putExtra(Intent.EXTRA_TEXT, TextUtils.isEmpty(shareIntro) ? shareTitle + "\n" + shareUrl
                : shareTitle + "\n" + shareIntro + "\n" + shareUrl);
        startActivity(Intent.createChooser(intent, shareTitle));
    }

    public void setTitleTransparent() {
        // 标题栏透明地浮在页面上：去掉状态栏占位与底色，换用第二个标题
        viewSpace.setVisibility(View.GONE);
        rlLayout.setBackgroundColor(Color.TRANSPARENT);
        tvTitle.setVisibility(View.GONE);
        tvSecondTitle.setText(tvTitle.getText());
        tvSecondTitle.setVisibility(View.VISIBLE);
        ivSecondFinish.setVisibility(View.VISIBLE);
    }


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
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // tel: links open the dialer, and returning true stops the WebView from trying to load
            // the scheme itself.
            if (url.startsWith("tel:")) {
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse(url)));
                return true;
            }
            // 页内跳转后给出关闭按钮，可一次关掉整个网页
            ivSecondFinish.setVisibility(View.VISIBLE);
            // false lets the WebView load every other URL in place, so in-page navigation stays in
            // this activity.
            return false;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            mPageUrl = url;
        }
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
        public void onReceivedTitle(WebView view, String title) {
            tvTitle.setText(title);
            tvSecondTitle.setText(title);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            mProgressBar.setProgress(newProgress);
            // The bar stays visible for 0 to 99 and hides once loading reports 100.
            mProgressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
        }

        @Override
        public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
            // Grants location to the requesting origin without retaining the choice, so this runs
            // again on the next request.
            callback.invoke(origin, true, false);
        }

        @Override
        public boolean onShowFileChooser(WebView webView,
                                         ValueCallback<Uri[]> filePathCallback,
                                         WebChromeClient.FileChooserParams fileChooserParams) {
            // Returning true takes ownership of filePathCallback; it must later receive exactly
            // one value, which onActivityResultAboveL supplies, even when that value is null.
            access$2000(WebViewActivity.this, filePathCallback);
            return true;
        }

        /**
         * WebChromeClient's public API doesn't declare these overloads; older WebView versions
         * look them up by name, one for each signature, and each routes to the single-Uri path.
         */
        public void openFileChooser(ValueCallback<Uri> valueCallback) {
            access$1900(WebViewActivity.this, valueCallback);
        }

        public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType) {
            access$1900(WebViewActivity.this, valueCallback);
        }

        public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
            access$1900(WebViewActivity.this, valueCallback);
        }
    }

    /**
     * Only one of these two callbacks is expected to be pending at a time. Each is cleared to null
     * once its value is delivered, and onActivityResult checks which one is set.
     */
    private ValueCallback<Uri> mUploadMessage;
    private ValueCallback<Uri[]> mUploadCallbackAboveL;

    private void openFileChooserImpl(ValueCallback<Uri> uploadMsg) {
        mUploadMessage = uploadMsg;
        chosePic();
    }

    private void openFileChooserImplForAndroid5(ValueCallback<Uri[]> uploadMsg) {
        mUploadCallbackAboveL = uploadMsg;
        chosePic();
    }

    private void onActivityResultAboveL(int requestCode, Intent intent) {
        // Stays null when the user cancels (intent is null), and the page then receives a null
        // array.
        Uri[] results = null;
        if (intent != null && intent.getData() != null) {
            results = new Uri[]{intent.getData()};
        } else if (intent != null && requestCode == FILECHOOSER_RESULTCODE && mCurrentPhotoPath != null) {
            results = new Uri[]{Uri.fromFile(new File(mCurrentPhotoPath))};
        }
        // 取消时也要回调 null，页面才能再次选择
        mUploadCallbackAboveL.onReceiveValue(results);
        mUploadCallbackAboveL = null;
    }

    private void chosePic() {
        // 选图期间离开页面，回来时不刷新（见 onResume）
        isChoose = true;
        // GET_CONTENT with CATEGORY_OPENABLE limits results to images that can be opened as a
        // stream.
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
        pick.addCategory(Intent.CATEGORY_OPENABLE);
        pick.setType("image/*");
        startActivityForResult(Intent.createChooser(pick, "选择图片"), REQ_CHOOSE);
    }

    String mCurrentPhotoPath = null;

    private void dispatchTakePictureIntent() {
        Intent takePicture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        try {
            File photoFile = createImageFile();
            // The camera writes the full image into this file, and createImageFile has already
            // stored its path in mCurrentPhotoPath for onActivityResult.
            takePicture.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile));
            // Set only after createImageFile succeeds, so an IOException leaves reload-on-resume
            // as it was.
            isChoose = true;
            startActivityForResult(takePicture, FILECHOOSER_RESULTCODE);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void takePhoto() {
        dispatchTakePictureIntent();
    }

    String FileName = "forum";

    private File createImageFile() throws IOException {
        // getExternalFilesDir is app-specific storage; if it returns null, createTempFile falls
        // back to the default temp directory.
        File dir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // createTempFile adds random characters between prefix and suffix, so two captures in the
        // same millisecond still get distinct names.
        File image = File.createTempFile(FileName + "_" + System.currentTimeMillis(), ".jpg", dir);
        mCurrentPhotoPath = image.getAbsolutePath();
        return image;
    }

    @Override
    @TargetApi(Build.VERSION_CODES.KITKAT)
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for any other request code belong to other flows and are left to super.
        if (requestCode != REQ_CHOOSE && requestCode != FILECHOOSER_RESULTCODE) {
            return;
        }
        // A successful result with null data, as a camera with EXTRA_OUTPUT returns, becomes an
        // empty Intent so the photo-path branches still run. A cancel becomes null, and the
        // pending callback then gets null.
        Intent result = resultCode == RESULT_OK ? (data == null ? new Intent() : data) : null;
        // The Android 5+ callback takes precedence when both are set.
        if (mUploadCallbackAboveL != null) {
            onActivityResultAboveL(requestCode, result);
        } else if (mUploadMessage != null) {
            Uri uri = null;
            if (result != null && result.getData() != null) {
                uri = result.getData();
                // Tries to turn a content Uri into a file path through the media DATA column; when
                // no path comes back, the content Uri is kept as is.
                String path = getImagePath(uri, null);
                if (path != null) {
                    uri = Uri.fromFile(new File(path));
                }
            } else if (result != null && mCurrentPhotoPath != null) {
                uri = Uri.fromFile(new File(mCurrentPhotoPath));
            }
            // Called even with null so the page's upload element is released and can be used
            // again.
            mUploadMessage.onReceiveValue(uri);
            mUploadMessage = null;
        }
    }

    private String getImagePath(Uri uri, String selection) {
        String path = null;
        // Returns null when the query gives no cursor, when the DATA column is absent (index -1),
        // or when there are no rows. The cursor is closed in every non-null case.
        Cursor cursor = getContentResolver().query(uri, null, selection, null, null);
        if (cursor != null) {
            int column = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
            if (column >= 0 && cursor.moveToFirst()) {
                path = cursor.getString(column);
            }
            cursor.close();
        }
        return path;
    }

    /**
     * True while an external picker or camera is in front, or after setReloadEnable(false);
     * onResume reads it once and resets it.
     */
    private boolean isChoose;
    private ImageView ivSecondFinish;
    private TextView tvSecondTitle;
    private View viewSpace;
    private RelativeLayout rlLayout;

    @Override
    public void onBackPressed() {
        // 页面可以用 canBack(false) 拦下返回键
        if (!canBack) {
            return;
        }
        // Web history is popped before the activity itself is finished.
        if (mWebView.canGoBack()) {
            mWebView.goBack();
            return;
        }
        super.onBackPressed();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressed();
            // Consuming BACK here routes it through onBackPressed, so the canBack gate also covers
            // the key event.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void saveBitmap() {
        // createBitmap throws IllegalArgumentException for a zero width or height, so this needs a
        // laid-out WebView. At ARGB_8888 a 1080×1920 view takes about 8.3 MB.
        Bitmap bitmap = Bitmap.createBitmap(mWebView.getWidth(), mWebView.getHeight(), Bitmap.Config.ARGB_8888);
        mWebView.draw(new Canvas(bitmap));
        // The file sits in the same app-specific pictures directory as camera captures, named
        // "forum_" plus the current millis plus ".png".
        File file = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), FileName + "_" + System.currentTimeMillis() + ".png");
        // try-with-resources closes the stream on both success and IOException. PNG is lossless,
        // so the quality argument 100 has no effect.
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            // Overwrites mCurrentPhotoPath, the same field that onActivityResult reads for camera
            // results.
            mCurrentPhotoPath = file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void share(String url) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, url);
        startActivity(Intent.createChooser(intent, "分享"));
    }

    private void getShopShareDate(String shopId) {
        Map<String, String> params = new HashMap<>();
        params.put("gid", shopId);
        // On failure only a toast is shown. The success callback gets this activity so it can act
        // on the response.
        NetUtils.getInstance().post(Default.getShopShare, params, ShopShareDateBean.class, new WebViewActivity$2(this),
                t -> Toast.makeText(this, NetUtils.ERROR_MSG, Toast.LENGTH_SHORT).show());
    }

    public void obtainBindState() {
        // The dialog is shown before the request. The error path dismisses it, and the success
        // callback is given the same dialog.
        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("加载中...");
        progressDialog.show();
        Map<String, String> params = new HashMap<>();
        params.put("token", SharePrefrenceUtil.getUserToken());
        NetUtils.getInstance().post(Default.getBindState, params, BindBankStateBean.class,
                new WebViewActivity$6(this, progressDialog), t -> {
                    progressDialog.dismiss();
                    Toast.makeText(this, NetUtils.ERROR_MSG, Toast.LENGTH_SHORT).show();
                });
    }

    /** 经 ShareSDK 分享商品：Wechat 给好友（$2、商品详情），WechatMoments 到朋友圈（JsObject$1、商品管理） */
    public static void shareTo(String platform, String title, String text, String url, String imageUrl) {
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setTitle(title);
        sp.setText(text);
        sp.setUrl(url);
        sp.setImageUrl(imageUrl);
        Platform target = ShareSDK.getPlatform(platform);
        // 这些分享不收结果：别的界面给同一平台设的回调（如任务分享领积分）不该收到这次分享
        target.setPlatformActionListener(null);
        target.share(sp);
    }

    public void test(View view) {
        // Starts the object built from this activity; no other code here waits for it.
        new WebViewActivity$3(this).start();
    }

    class JsObject {
        static {
            // binds the bodies of the native methods below
            fixHelper.fixfunc(new int[]{5442, 5443, 5444, 5445, 5446, 5447, 5448, 5449, 5450, 5451, 5452, 5453, 5454,
                    5455, 5456, 5457, 5458, 5459, 5460, 5461, 5462, 5463, 5464, 5465, 5466});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists2.class.toString();
            }
        }

        /** 令牌、打开界面与读写偏好只给本站（Default.ip）的页面 */
        private boolean fromOwnSite() {
            // Reads the volatile field once, so the null check and startsWith test the same value.
            String url = mPageUrl;
            // The required slash after Default.ip means an address that merely continues
            // Default.ip's text, with more host characters, fails the test.
            return url != null && url.startsWith(Default.ip + "/");
        }

        @JavascriptInterface
        public void callPhone(String phone) {
            // ACTION_DIAL only fills in the dialer; the user still has to place the call.
            startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
        }

        @JavascriptInterface
        public void alterPhone(String str) {
            // 页面已在服务器改好手机号，这里记下新号码并关闭页面
            SharePrefrenceUtil.setUserPhone(str);
            finish();
        }

        @JavascriptInterface
        public void conversation(String str) {
            // Reuses goPage, so opening a conversation gets the same own-site check and the IMdb
            // step.
            goPage(EasemobActivity.class.getName(), str);
        }

        @JavascriptInterface
        public void goActivity(String aActivityName, String aParam) {
            if (!fromOwnSite()) {
                return;
            }
            Intent intent = new Intent();
            // setClassName with a Context resolves the class inside this app's package, so only
            // this app's activities can be named. The value goes in the "param" extra.
            intent.setClassName(WebViewActivity.this, aActivityName);
            intent.putExtra("param", aParam);
            startActivity(intent);
        }

        @JavascriptInterface
        public void goPage(String activityName, String args) {
            if (!fromOwnSite()) {
                return;
            }
            Intent intent = new Intent();
            // The extra key here is "args", unlike "param" in goActivity; the target activity must
            // read the matching key.
            intent.setClassName(WebViewActivity.this, activityName);
            intent.putExtra("args", args);
            if (EasemobActivity.class.getName().equals(activityName)) {
                // 打开会话前先把对方的昵称、头像存进 IMdb，会话界面从那里读
                IMdb.getInstance().beginTrans(new WebViewActivity$JsObject$2(this, args, intent));
            }
            startActivity(intent);
        }

        @JavascriptInterface
        public void goTotalUrl(String args) {
            // Opens a new instance of this activity, whose initDate loads args as its url. Any
            // JsObject state stays with the current instance.
            Intent intent = new Intent(WebViewActivity.this, WebViewActivity.class);
            intent.putExtra("url", args);
            startActivity(intent);
        }

        @JavascriptInterface
        public void goBack(String args) {
            // WebView history calls inside onBackPressed must run on the UI thread, hence the
            // post.
            runOnUiThread(() -> onBackPressed());
        }

        @JavascriptInterface
        public void setSp(String k, String v) {
            if (!fromOwnSite()) {
                return;
            }
            // apply writes asynchronously, so an immediate getSp from another process may not see
            // it yet.
            SharePrefrenceUtil.getAppSp().edit().putString(k, v).apply();
        }

        @JavascriptInterface
        public String getSp(String k) {
            // A missing key and a call from a foreign page both return "", so the page cannot tell
            // the two apart.
            return fromOwnSite() ? SharePrefrenceUtil.getAppSp().getString(k, "") : "";
        }

        @JavascriptInterface
        public String getToken() {
            // Pages not on Default.ip receive "" instead of the stored token.
            return fromOwnSite() ? SharePrefrenceUtil.getUserToken() : "";
        }

        @JavascriptInterface
        public void setReloadEnable(boolean b) {
            // The meaning is inverted: setReloadEnable(false) sets isChoose true, so the next
            // onResume skips its reload and then clears the flag. true lets it reload again.
            access$902(WebViewActivity.this, !b);
        }

        @JavascriptInterface
        public void canBack(boolean b) {
            access$802(WebViewActivity.this, b);
        }

        @JavascriptInterface
        public void hintLoadding() {
            runOnUiThread(() -> hintLoaddingView());
        }

        @JavascriptInterface
        public void goLivingDetail(String liveId) {
            Intent intent = new Intent(WebViewActivity.this, WebViewActivity.class);
            intent.putExtra("url", Default.goLivingDetailH5 + liveId);
            startActivity(intent);
        }

        @JavascriptInterface
        public void showLoadding() {
            runOnUiThread(() -> showLoaddingView());
        }

        @JavascriptInterface
        public void showLoadding(String msg) {
            runOnUiThread(() -> showLoaddingView(msg));
        }

        @JavascriptInterface
        public void setTitle(String title) {
            runOnUiThread(() -> {
                // Both title views are updated, so the text is right whether the normal or the
                // transparent header is showing.
                access$1400(WebViewActivity.this).setText(title);
                access$1500(WebViewActivity.this).setText(title);
            });
        }

        @JavascriptInterface
        public void setShareUrl(String shareUrl, String shareTitle, String shareIntro, String shareImage) {
            // The four fields are set on the bridge thread, and only the visibility change is
            // posted to the UI thread.
            access$102(WebViewActivity.this, shareUrl);
            access$202(WebViewActivity.this, shareTitle);
            access$302(WebViewActivity.this, shareIntro);
            access$402(WebViewActivity.this, shareImage);
            runOnUiThread(() -> access$1300(WebViewActivity.this).setVisibility(View.VISIBLE));
        }


        @JavascriptInterface
        public void shareUrl(String shareUrl, String shareTitle, String shareIntro, String shareImage) {
            // shareUrli starts an activity, so it is posted to the UI thread.
            runOnUiThread(() -> access$500(WebViewActivity.this, shareUrl, shareTitle, shareIntro, shareImage));
        }

        @JavascriptInterface
        public void shareFun(String liveId) {
            // Shares the same live-detail address that goLivingDetail opens, with the current
            // title and an empty intro.
            runOnUiThread(() -> access$1600(WebViewActivity.this, Default.goLivingDetailH5 + liveId));
        }

        /**
         * Needs a prior "shopShare" message through sendMessageByCore for mCurrentShopId to be
         * set.
         */
        @JavascriptInterface
        public void shareFriend() {
            // 把页面所示的店铺（商品，见 sendMessageByCore 的 shopShare）分享给好友
            access$000(WebViewActivity.this, mCurrentShopId);
        }

        @JavascriptInterface
        public void clearRomCache() {
            // true also deletes the cache files on disk, not only the in-memory cache.
            runOnUiThread(() -> mWebView.clearCache(true));
        }

        @JavascriptInterface
        public void sendMessageByCore(String param, String strJson) {
            // 页面发给 app 的消息：param 是消息名，strJson 是它的数据
            try {
                // Parsing comes first for every message, so even "bindState" needs a parseable
                // object such as "{}". Malformed JSON is caught below and the message is dropped.
                JSONObject json = new JSONObject(strJson);
                if ("shopShare".equals(param)) {
                    // 店铺（商品）页：记下它，分享给好友时分享它
                    mCurrentShopId = json.optString("shopId");
                    isShopShare = true;
                } else if ("goodsShare".equals(param)) {
                    // 分享商品到朋友圈，内容由服务器给
                    Map<String, String> params = new HashMap<>();
                    params.put("gid", json.optString("gid"));
                    // The error callback is null here, so a failed request produces no toast.
                    NetUtils.getInstance().post(Default.getShopShare, params, ShopShareInfoBean.class,
                            new WebViewActivity$JsObject$1(this), null);
                } else if ("bindState".equals(param)) {
                    // 提现：先查绑定的提现账户
                    runOnUiThread(() -> obtainBindState());
                }
            } catch (JSONException e) {
                // Unknown message names fall through without effect, and parse errors are only
                // logged.
                e.printStackTrace();
            }
        }

        @JavascriptInterface
        public void setTransparent() {
            // The layout changes in setTitleTransparent touch views, so they run on the UI thread.
            runOnUiThread(() -> setTitleTransparent());
        }

        public void reloadUrl(String url) {
            // Loads in the current WebView on the UI thread; it has no own-site check, since only
            // Java code can reach it.
            runOnUiThread(() -> mWebView.loadUrl(url));
        }
    }

    ProgressDialog progressDialog;
}
