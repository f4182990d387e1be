/*
 * Screen where a merchant publishes a new item for sale. onCreate binds the form and the photo
 * grid, onStart loads the category list once, and the category and region pickers fill tv_class,
 * class_id and the region ids. Pressing submit runs the checks in order and opens the
 * payment-password dialog, whose confirm button calls submit(pwd). submit packs the text fields,
 * ids and Base64 photos into one POST, and the reply callback finishes the screen on success.
 * hasSend blocks a second dialog while a request is in flight.
 */
package com.dalredex.xunding;

import android.app.ProgressDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Base64;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Toast;
import com.dalredex.xunding.utils.Default;
import com.dalredex.xunding.utils.SharePrefrenceUtil;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.ByteArrayOutputStream;

import a.does.not.Exists0;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.dalredex.xunding.presenter.shop.adapter.PublicPhotoAdapter;
import com.dalredex.xunding.utils.PictureSelectManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 商家上新
 */

public class ShopPublicActivity extends BaseActivity implements View.OnClickListener, PublicPhotoAdapter.IPublicItemListener {
    //	发布
    private Button submit;
    // 价格，电话，标题，内容，地址
    private EditText et_price, et_tel, et_title, et_content, et_address;
    private LinearLayout back;
    //    上下文
    private Activity context;
    /**
     * Category name to id, filled by the category callback; it stays null until that reply parses,
     * which the submit check treats as no category chosen.
     */
    private Map<String, String> class_id;

    private PublicPhotoAdapter photoAdapter;
    //  输入支付密码的dialog
    private AlertDialog dialog;
    private AlertDialog.Builder builder;
    //        类别布局
    private LinearLayout ll_class;
    //    类别
    private TextView tv_class;
    /**
     * Category names for the picker in server order; null means the list has not loaded yet, and
     * both choseClass and onStart key off that.
     */
    private String[] items;
    private ImageView select_potho;

    private LayoutInflater inflater;
    private LinearLayout root, ll1, ll2;
    //    区域id
    private String pid = "", pname = "";
    private String cid = "", cname = "";
    private String xid = "", xname = "";
    private List<ImageView> iv_list = new ArrayList<>();
    private List<ImageView> iv_list2 = new ArrayList<>();
    /**
     * File paths of the picked photos, the same list instance the adapter shows; submit uploads
     * them as img0, img1 and so on, in list order.
     */
    private ArrayList<String> photoSelected = new ArrayList<>();
    private TextView tv_quyu, title;
    private Button ok;
    /**
     * Kept current by the text watcher; 0.0 also stands for an empty or non-numeric entry, which
     * the submit check rejects.
     */
    private double price = 0.0;
    /**
     * True from the moment a publish request is sent until its callback runs; while it is true the
     * submit button does nothing.
     */
    boolean hasSend = false;
    /**
     * Handed to the photo adapter once through setShopNum in initViews; as an int it is passed by
     * value.
     */
    int remainPhoto = 6;
    /**
     * Built with the activity itself; onAdd asks it for a picture, and onActivityResult forwards
     * to it every result that is not a region pick.
     */
    PictureSelectManager pictureSelectManager = new PictureSelectManager(this);
    int currentPosition = -1;

    static {
        //    注册本地方法的实现
        fixHelper.fixfunc(new int[]{24439, 24440, 24441, 24442, 24443, 24444, 24445, 24446, 24447, 24448, 24449, 24450,
                24451});
        //    永不成立的分支，只为保留对 Exists0 的引用
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Static accessors that the numbered listener classes use to read and write private fields;
     * each one ending in 02 assigns the value and returns it.
     */
    static EditText access$000(ShopPublicActivity activity) {
        return activity.et_price;
    }

    static EditText access$100(ShopPublicActivity activity) {
        return activity.et_address;
    }

    static ArrayList access$1000(ShopPublicActivity activity) {
        return activity.photoSelected;
    }

    static PublicPhotoAdapter access$1100(ShopPublicActivity activity) {
        return activity.photoAdapter;
    }

    static double access$200(ShopPublicActivity activity) {
        return activity.price;
    }

    static double access$202(ShopPublicActivity activity, double value) {
        activity.price = value;
        return value;
    }

    static Activity access$300(ShopPublicActivity activity) {
        return activity.context;
    }

    static Button access$400(ShopPublicActivity activity) {
        return activity.ok;
    }

    /**
     * Lets the password dialog's confirm button start the upload with the entered password.
     */
    static void access$500(ShopPublicActivity activity, String pwd) {
        activity.submit(pwd);
    }

    static AlertDialog access$600(ShopPublicActivity activity) {
        return activity.dialog;
    }

    static String[] access$700(ShopPublicActivity activity) {
        return activity.items;
    }

    static String[] access$702(ShopPublicActivity activity, String[] value) {
        activity.items = value;
        return value;
    }

    static TextView access$800(ShopPublicActivity activity) {
        return activity.tv_class;
    }

    static Map access$900(ShopPublicActivity activity) {
        return activity.class_id;
    }

    static Map access$902(ShopPublicActivity activity, Map value) {
        activity.class_id = value;
        return value;
    }

    //  重写OnCreate()
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_public);
        // Set before onStart runs, because onStart's loading dialog and every toast and dialog use
        // context.
        context = this;
        // Kept for showPaypwd, which inflates the password layout with it.
        inflater = LayoutInflater.from(this);
        initViews();
    }

    /**
     * 在这里获取id,行
     */
    private void initViews() {
        back = (LinearLayout) findViewById(R.id.back);
        back.setOnClickListener(this);
        title = (TextView) findViewById(R.id.title);
        title.setText("商家上新");
        et_price = (EditText) findViewById(R.id.et_price);
        // The watcher updates price on every edit, so the submit check and the dialog text read
        // price rather than et_price.
        et_price.addTextChangedListener(new ShopPublicActivity$1(this));
        et_tel = (EditText) findViewById(R.id.et_tel);
        et_title = (EditText) findViewById(R.id.et_title);
        et_content = (EditText) findViewById(R.id.et_content);
        et_address = (EditText) findViewById(R.id.et_address);
        ll_class = (LinearLayout) findViewById(R.id.ll_class);
        ll_class.setOnClickListener(this);
        tv_class = (TextView) findViewById(R.id.tv_class);
        tv_quyu = (TextView) findViewById(R.id.tv_quyu);
        tv_quyu.setOnClickListener(this);
        RecyclerView rv = (RecyclerView) findViewById(R.id.rv_photo);
        // Three photo cells per row.
        rv.setLayoutManager(new GridLayoutManager(this, 3));
        // The adapter shares photoSelected itself, so adds and removes made here show up after
        // notifyDataSetChanged.
        photoAdapter = new PublicPhotoAdapter(photoSelected, this, this);
        photoAdapter.setShopNum(remainPhoto);
        rv.setAdapter(photoAdapter);
        submit = (Button) findViewById(R.id.submit);
        submit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The submit case checks title, price, category and region in that order and shows a
        // prompt only for the first one missing; when all are present it opens the password dialog
        // unless a request is already in flight.
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.ll_class:
                choseClass();
                break;
            case R.id.tv_quyu:
                // onActivityResult recognises the region page's answer by result code 100, not by
                // this request code.
                startActivityForResult(new Intent(context, ProvinceActivity.class), 100);
                break;
            case R.id.submit:
                if (et_title.getText().toString().trim().isEmpty()) {
                    Toast.makeText(context, "请输入标题", Toast.LENGTH_SHORT).show();
                } else if (price <= 0) {
                    Toast.makeText(context, "请输入价格", Toast.LENGTH_SHORT).show();
                } else if (class_id == null || !class_id.containsKey(tv_class.getText().toString())) {
                    Toast.makeText(context, "请选择分类", Toast.LENGTH_SHORT).show();
                } else if (pid.isEmpty()) {
                    Toast.makeText(context, "请选择区域", Toast.LENGTH_SHORT).show();
                } else if (!hasSend) {
                    showPaypwd();
                }
                break;
        }
    }

    //       选择类别
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // 区域选择返回省、市、县
        pid = intent.getStringExtra("pid");
        pname = intent.getStringExtra("pname");
        cid = intent.getStringExtra("cid");
        cname = intent.getStringExtra("cname");
        xid = intent.getStringExtra("xid");
        xname = intent.getStringExtra("xname");
        // Example: pname A, cname B and xname C show as "A B C".
        tv_quyu.setText(pname + " " + cname + " " + xname);
    }

    //        选择分类
    private void choseClass() {
        // items is null until the category reply is parsed, so an early tap only shows the loading
        // prompt.
        if (items == null) {
            Toast.makeText(context, "分类加载中", Toast.LENGTH_SHORT).show();
            return;
        }
        // The list dialog closes itself on a pick, and the listener writes the chosen name into
        // tv_class.
        new AlertDialog.Builder(context).setTitle("选择分类").setItems(items, new ShopPublicActivity$5(this)).show();
    }

    //   输入支付密码
    private void showPaypwd() {
        // The layout is inflated again on every call, so a password typed into an earlier dialog
        // is not kept.
        View view = inflater.inflate(R.layout.dialog_paypwd, null);
        ((TextView) view.findViewById(R.id.tv_jine)).setText("发布商品：" + et_title.getText().toString().trim() + "，售价 ￥" + matchChange(price));
        EditText et_pwd = (EditText) view.findViewById(R.id.pwd_text);
        // Confirm gets this dialog's own password box; cancel only dismisses.
        view.findViewById(R.id.right_bt).setOnClickListener(new ShopPublicActivity$2(this, et_pwd));
        view.findViewById(R.id.left_bt).setOnClickListener(new ShopPublicActivity$3(this));
        builder = new AlertDialog.Builder(context);
        builder.setView(view);
        // Stored so that both buttons can dismiss this dialog through the activity.
        dialog = builder.show();
    }

    // 提交支付密码并发布商品
    private void submit(String pwd) {
        // Precondition: reached only after onClick's checks, so tv_class holds a key of class_id
        // and pid is set; money is the same two-decimal text shown in the dialog.
        RequestParams params = new RequestParams();
        params.addBodyParameter("token", SharePrefrenceUtil.getUserToken());
        params.addBodyParameter("title", et_title.getText().toString().trim());
        params.addBodyParameter("money", matchChange(price));
        params.addBodyParameter("tel", et_tel.getText().toString().trim());
        params.addBodyParameter("content", et_content.getText().toString().trim());
        params.addBodyParameter("address", et_address.getText().toString().trim());
        params.addBodyParameter("class", class_id.get(tv_class.getText().toString()));
        params.addBodyParameter("pid", pid);
        params.addBodyParameter("pname", pname);
        params.addBodyParameter("cid", cid);
        params.addBodyParameter("cname", cname);
        params.addBodyParameter("xid", xid);
        params.addBodyParameter("xname", xname);
        params.addBodyParameter("paypwd", pwd);
        // 图片以 Base64 随表单上传
        for (int i = 0; i < photoSelected.size(); i++) {
            // Each photo file is read whole into memory before encoding; try-with-resources closes
            // the stream even when reading fails.
            try (InputStream in = new FileInputStream(new File(photoSelected.get(i)))) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buf = new byte[8192];
                // Copies in 8 KB chunks until read signals the end of the file.
                for (int n; (n = in.read(buf)) > 0; ) {
                    out.write(buf, 0, n);
                }
                // NO_WRAP keeps the Base64 text on one line; the field name follows list order, so
                // the first photo is img0.
                params.addBodyParameter("img" + i, Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP));
            } catch (Exception e) {
                // One unreadable photo stops the publish before hasSend is set or anything is
                // sent, so the user can press submit again.
                Toast.makeText(context, "图片读取失败", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        // Set only after every photo is encoded, just before the request goes out; the reply
        // callback clears it.
        hasSend = true;
        ProgressDialog progressDialog = ProgressDialog.show(context, null, "发布中...");
        new HttpUtils().send(HttpRequest.HttpMethod.POST, Default.goodsPublic, params, new ShopPublicActivity$6(this, progressDialog));
    }

    // 价格
    public String matchChange(double price) {
        // Always two decimals with a dot separator, whatever the device locale; example: 12.5
        // becomes "12.50" and 3.456 becomes "3.46".
        return String.format(java.util.Locale.US, "%.2f", price);
    }

    //   图片处理
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 区域选择页以 100 交回省、市、县，与 onNewIntent 同样填入
        if (resultCode == 100 && data != null) {
            onNewIntent(data);
            return;
        }
        // Every other result, photo picks included, goes to the picture manager.
        pictureSelectManager.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onAdd() {
        // The callback appends the returned path and redraws the grid, so the upload order follows
        // the order of picks.
        pictureSelectManager.pickPicture(path -> {
            photoSelected.add(path);
            photoAdapter.notifyDataSetChanged();
        });
    }

    @Override
    public void onDelete(View view, int id) {
        // 长按的图片淡出后移除
        Animation animation = new AlphaAnimation(1f, 0f);
        // A 300 ms fade; the list entry is removed only when the listener's onAnimationEnd runs,
        // keyed by the position passed in as id.
        animation.setDuration(300);
        animation.setAnimationListener(new ShopPublicActivity$7(this, id));
        view.startAnimation(animation);
    }

    @Override
    public void onShop(int id) {
        currentPosition = id;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start but requests categories only while items is null, so after a load
        // succeeds, returning to the screen does not fetch again, while a failed load is retried
        // on the next start.
        if (items == null) {
            ProgressDialog progressDialog = ProgressDialog.show(context, null, "加载中...");
            new HttpUtils().send(HttpRequest.HttpMethod.POST, Default.getShopCategory, new ShopPublicActivity$4(this, progressDialog));
        }
    }
}
