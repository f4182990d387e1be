/*
 * Profile screen for the signed-in user. onCreate binds views and listeners, onStart fills the
 * labels and avatar from saved preferences, and onResume shows the cache size. Each edit goes out
 * as a POST carrying the stored token: sex from a dialog, region from the picker result routed
 * through onActivityResult to onNewIntent, and avatar from a gallery image. Each request opens the
 * loading dialog that its callback class hides. Sign-out runs in order: server call, chat logout,
 * then local wipe and the login screen, through UserInfoActivity$9, $6 and $6$1.
 */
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
import com.dalredex.xunding.utils.ApiUtil;
import com.dalredex.xunding.utils.GsonUtil;
import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;
import android.widget.Toast;
import com.bumptech.glide.Glide;
import com.hyphenate.chat.EMClient;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;
import com.dalredex.xunding.utils.Default;
import com.dalredex.xunding.utils.SharePrefrenceUtil;
import com.dalredex.xunding.presenter.wedgit.WebViewActivity;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;

public class UserInfoActivity extends AppCompatActivity implements View.OnClickListener {

    public void showLoaddingView() {
        showLoaddingView("loading...");
    }

    /**
     * Each call creates a new dialog and replaces the field, so hintLoaddingView can only reach
     * the most recent one.
     */
    public void showLoaddingView(String str) {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(str);
        progressDialog.show();
    }

    /**
     * Does nothing when no dialog has been shown or the current one is already hidden, which lets
     * every callback call it without checking.
     */
    public void hintLoaddingView() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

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
    /**
     * Region ids and names from the last picker result in onNewIntent; they stay null until an
     * address is picked.
     */
    private String xid;
    private String xname;
    private String cid;
    private String cname;
    private String pid;
    private String pname;
    /**
     * Set to this in onCreate; the listener and callback classes reach the activity through
     * access$200.
     */
    private Activity context;
    /**
     * Used by UserInfoActivity$5 to map replies to the sex update.
     */
    private GsonUtil gsonUtil;
    private String level = "";
    ProgressDialog progressDialog;

    // Binds the native method bodies of this class
    static {
        fixHelper.fixfunc(new int[]{15757, 15758, 15759, 15760, 15761, 15762, 15763, 15764, 15765, 15766, 15767, 15768,
                15769, 15770, 15771, 15772, 15773, 15774, 15775});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * These static accessors let the separate listener and callback classes read or call private
     * members of this activity; access$502 also returns the value it stores.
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

    static void access$300(UserInfoActivity activity) {
        activity.emiLoginOut();
    }

    static TextView access$400(UserInfoActivity activity) {
        return activity.tv_sex;
    }

    static int access$502(UserInfoActivity activity, int sexId) {
        activity.sex_id = sexId;
        return sexId;
    }

    static void access$600(UserInfoActivity activity, String sex) {
        activity.updateSex(sex);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_info);
        // context is assigned before initViews attaches listeners, so the listeners find it set
        // whenever they fire.
        context = this;
        gsonUtil = new GsonUtil();
        initViews();
    }

    private void initViews() {
        back = (LinearLayout) findViewById(R.id.back);
        rl_paypwd = (RelativeLayout) findViewById(R.id.rl_paypwd);
        rl_area = (RelativeLayout) findViewById(R.id.rl_area);
        btnUpdate = (RelativeLayout) findViewById(R.id.btnUpdate);
        rl_username = (RelativeLayout) findViewById(R.id.rl_username);
        qrcode = (RelativeLayout) findViewById(R.id.qrcode);
        alterPhone = (RelativeLayout) findViewById(R.id.alterPhone);
        rl_level = (RelativeLayout) findViewById(R.id.rl_level);
        sign_out = (Button) findViewById(R.id.sign_out);
        rl_photo = (RelativeLayout) findViewById(R.id.rl_photo);
        iv_photo = (SelectableRoundedImageView) findViewById(R.id.iv_photo);
        rl_sex = (RelativeLayout) findViewById(R.id.rl_sex);
        tv_sex = (TextView) findViewById(R.id.tv_sex);
        tv_username = (TextView) findViewById(R.id.tv_username);
        tv_paypwd = (TextView) findViewById(R.id.tv_paypwd);
        tv_area = (TextView) findViewById(R.id.tv_area);
        btnChangeCard = (RelativeLayout) findViewById(R.id.btnChangeCard);
        iv_level = (ImageView) findViewById(R.id.iv_level);
        rlCache = (RelativeLayout) findViewById(R.id.rlCache);
        tvCacheSize = (TextView) findViewById(R.id.tvCacheSize);
        tvVersionName = (TextView) findViewById(R.id.tvVersionName);
        // A NameNotFoundException for this app's own package only prints a trace and leaves the
        // version label as laid out.
        try {
            tvVersionName.setText("V" + getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        back.setOnClickListener(this);
        rl_paypwd.setOnClickListener(this);
        rl_area.setOnClickListener(this);
        rl_username.setOnClickListener(this);
        qrcode.setOnClickListener(this);
        alterPhone.setOnClickListener(this);
        sign_out.setOnClickListener(this);
        rl_photo.setOnClickListener(this);
        rl_sex.setOnClickListener(this);
        // Three rows get their own listener classes; every other row, btnUpdate included, goes to
        // onClick below.
        rlCache.setOnClickListener(new UserInfoActivity$2(this));
        rl_level.setOnClickListener(new UserInfoActivity$1(this));
        btnChangeCard.setOnClickListener(new UserInfoActivity$3(this));
        btnUpdate.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.rl_photo:
                // 从相册选头像
                intent = new Intent(Intent.ACTION_PICK);
                intent.setType("image/*");
                // Request code 1 is the value onActivityResult checks before reading the picked
                // image.
                startActivityForResult(intent, 1);
                break;
            case R.id.rl_username:
                startActivity(new Intent(context, UsernameActivity.class));
                break;
            case R.id.rl_sex:
                setSex();
                break;
            case R.id.rl_area:
                updateAddress();
                break;
            case R.id.rl_paypwd:
                // 未设置支付密码时先设置，已设置时修改
                startActivity(new Intent(context, SharePrefrenceUtil.getUserPwd() == 0 ? PayPwdActivity.class : SetPayPwdActivity.class));
                break;
            case R.id.qrcode:
                intent = new Intent(context, MyQrCodeActivity.class);
                intent.putExtra("name", SharePrefrenceUtil.getUserName());
                intent.putExtra("photo", SharePrefrenceUtil.getUserHead());
                intent.putExtra("address", SharePrefrenceUtil.getUserCity());
                startActivity(intent);
                break;
            case R.id.alterPhone:
                publicThis("phone");
                break;
            case R.id.btnUpdate:
                publicThis("update");
                break;
            case R.id.sign_out:
                signOut();
                break;
        }
    }

    /**
     * Shows a two-item list; the chosen index and label reach updateSex through
     * UserInfoActivity$7.
     */
    private void setSex() {
        final String[] items = {"男", "女"};
        new AlertDialog.Builder(context).setTitle("选择性别").setItems(items, new UserInfoActivity$7(this, items)).show();
    }

    /**
     * Keeps the label in sex so UserInfoActivity$5 can save it on success, shows the loading
     * dialog, and posts the token plus sex_id (0 or 1) to Default.setUserSex.
     */
    private void updateSex(final String sex) {
        this.sex = sex;
        showLoaddingView("正在更新数据中...");
        RequestParams params = new RequestParams();
        params.addBodyParameter("token", SharePrefrenceUtil.getUserToken());
        params.addBodyParameter("sex", String.valueOf(sex_id));
        new HttpUtils().send(HttpRequest.HttpMethod.POST, Default.setUserSex, params, new UserInfoActivity$5(this));
    }

    private void updateAddress() {
        // 省市县选择，选完以 100 带回 pid/pname、cid/cname、xid/xname，与 onNewIntent 同样处理
        startActivityForResult(new Intent(context, ProvinceActivity.class), 100);
    }

    /**
     * First step of sign-out. The reply callback, UserInfoActivity$9, continues with emiLoginOut,
     * and only that logout's callbacks hide the loading dialog shown here.
     */
    private void signOut() {
        showLoaddingView("正在退出...");
        RequestParams params = new RequestParams();
        params.addBodyParameter("token", SharePrefrenceUtil.getUserToken());
        new HttpUtils().send(HttpRequest.HttpMethod.POST, Default.sign_out, params, new UserInfoActivity$9(this));
    }

    /**
     * Chooses the target by the string: "phone" opens the change-phone web page with the token
     * appended, and "update" hands the download address to an external viewer. Any other value
     * does nothing.
     */
    private void publicThis(final String type) {
        if ("phone".equals(type)) {
            startActivity(new Intent(context, WebViewActivity.class).putExtra("url", Default.alterPhoneH5 + SharePrefrenceUtil.getUserToken()));
        } else if ("update".equals(type)) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(ApiUtil.APP_DOWNLOAD_URL)));
        }
    }

    /**
     * The result arrives on UserInfoActivity$6, which switches to the UI thread before clearing
     * local state.
     */
    private void emiLoginOut() {
        EMClient.getInstance().logout(true, new UserInfoActivity$6(this));
    }

    /**
     * Refreshes labels and avatar from preferences. It is called from onStart, so changes saved by
     * other screens, such as UsernameActivity, appear when this screen returns.
     */
    private void isBangDing() {
        // 显示已保存的用户信息
        tv_username.setText(SharePrefrenceUtil.getUserName());
        tv_area.setText(SharePrefrenceUtil.getUserCity());
        tv_sex.setText(SharePrefrenceUtil.getUserSex());
        tv_paypwd.setText(SharePrefrenceUtil.getUserPwd() == 1 ? "修改" : "未设置");
        String head = SharePrefrenceUtil.getUserHead();
        if (!TextUtils.isEmpty(head)) {
            // A head value that does not start with "http" is treated as a server path and
            // prefixed with Default.ip. An empty value leaves the current image in place.
            Glide.with(this).load(head.startsWith("http") ? head : Default.ip + head).into(iv_photo);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        isBangDing();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Sums the cache entries without deleting them. Integer division drops the remainder, so
        // 3000 bytes shows as "2KB" and anything under 1024 bytes shows as "0KB".
        long size = 0;
        File[] files = getCacheDir().listFiles();
        for (int i = 0; files != null && i < files.length; i++) {
            size += cacheSize(files[i], false);
        }
        tvCacheSize.setText(size / 1024 + "KB");
    }

    // 文件或目录（含子目录）的大小；clear 时先删去
    public static long cacheSize(File file, boolean clear) {
        // Children are handled first, so in clear mode a directory is already empty when its own
        // delete runs. For a plain file, listFiles returns null and the loop is skipped.
        long size = 0;
        File[] children = file.listFiles();
        for (int i = 0; children != null && i < children.length; i++) {
            size += cacheSize(children[i], clear);
        }
        if (clear) {
            file.delete();
        }
        // isFile is checked after any delete. In count mode a file adds its length and a directory
        // adds only its children's sum.
        return size + (file.isFile() ? file.length() : 0);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Intents without a province name are ignored; only picker results carrying "pname" go on
        // to update the region.
        if (intent.getStringExtra("pname") == null) {
            return;
        }
        pid = intent.getStringExtra("pid");
        pname = intent.getStringExtra("pname");
        cid = intent.getStringExtra("cid");
        cname = intent.getStringExtra("cname");
        xid = intent.getStringExtra("xid");
        xname = intent.getStringExtra("xname");
        // Missing city or county names are left out rather than printed as "null": pname "P",
        // cname null, xname "X" gives "PX".
        address = pname + (cname == null ? "" : cname) + (xname == null ? "" : xname);
        // The label changes before the server answers; UserInfoActivity$8 stores the city only on
        // success.
        tv_area.setText(address);
        showLoaddingView("正在更新数据中...");
        RequestParams params = new RequestParams();
        params.addBodyParameter("token", SharePrefrenceUtil.getUserToken());
        params.addBodyParameter("city", address);
        params.addBodyParameter("pid", pid);
        params.addBodyParameter("cid", cid);
        params.addBodyParameter("xid", xid);
        new HttpUtils().send(HttpRequest.HttpMethod.POST, Default.setUserCity, params, new UserInfoActivity$8(this));
    }

    @Override
    protected void onDestroy() {
        // Dismisses any open loading dialog before the window goes away, so a request still in
        // flight does not leave its dialog attached to a destroyed activity.
        hintLoaddingView();
        super.onDestroy();
    }

    @Override
    public void onSupportActionModeFinished(@NonNull ActionMode mode) {
        super.onSupportActionModeFinished(mode);
    }

    /**
     * Label of the last chosen sex, set by updateSex and saved to preferences by
     * UserInfoActivity$5.
     */
    String sex="";
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The address picker answers with result code 100. That code is checked first and without
        // looking at the request code, and the data is then handled like a new intent.
        if (resultCode == 100 && data != null) {
            onNewIntent(data);
            return;
        }
        // Only a successful pick under request code 1 that carries a content URI goes on to read
        // the image.
        if (requestCode != 1 || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        try {
            InputStream in = getContentResolver().openInputStream(data.getData());
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            // Copies in 8 KB chunks until read reports the end of the stream.
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            in.close();
            byte[] image = out.toByteArray();
            // The preview shows at once, before the server confirms the upload.
            iv_photo.setImageBitmap(BitmapFactory.decodeByteArray(image, 0, image.length));
            showLoaddingView("正在上传头像...");
            RequestParams params = new RequestParams();
            params.addBodyParameter("token", SharePrefrenceUtil.getUserToken());
            // NO_WRAP produces one line with no breaks, so the whole image travels as a single
            // form field.
            params.addBodyParameter("head", Base64.encodeToString(image, Base64.NO_WRAP));
            new HttpUtils().send(HttpRequest.HttpMethod.POST, Default.setUserPortrait, params, new UserInfoActivity$4(this));
        } catch (Exception e) {
            // Any exception while opening, reading, decoding or sending ends here, and the upload
            // callback is not reached.
            Toast.makeText(context, "读取图片失败", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Last composed region text, sent as "city".
     */
    private String address="";
    /**
     * Index of the chosen sex item, 0 or 1, set through access$502 and sent by updateSex.
     */
    private int sex_id=0;
    String TAG="UserInfoActivity";
}
