package com.dalredex.xunding;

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
    /**
     * Listeners live in separate classes, so every private field they touch goes through a static
     * access method below.
     */
    private LinearLayout back;
    //    上下文
    private Activity context;
    private Map<String, String> class_id;

    private PublicPhotoAdapter photoAdapter;
    //  输入支付密码的dialog
    private AlertDialog dialog;
    private AlertDialog.Builder builder;
    //        类别布局
    private LinearLayout ll_class;
    //    类别
    private TextView tv_class;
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
    private ArrayList<String> photoSelected = new ArrayList<>();
    private TextView tv_quyu, title;
    private Button ok;
    /**
     * Starts at zero and is replaced only through access$202, which the price watcher class can
     * call.
     */
    private double price = 0.0;
    boolean hasSend = false;
    /**
     * Starts at six and is never changed in the code shown.
     */
    int remainPhoto = 6;
    PictureSelectManager pictureSelectManager = new PictureSelectManager(this);
    /**
     * -1 means no photo position is selected yet.
     */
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
     * Lets the nested listener classes read this private field without widening its visibility.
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

    /**
     * Writes the price and returns the same value, so the caller can use the assignment as an
     * expression.
     */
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
     * Lets the password dialog's button run the private submit step with the entered password.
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

    /**
     * Replaces the whole category array and returns it, so the caller can assign and use it in one
     * step.
     */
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

    /**
     * Replaces the whole category map, not its entries, and returns the new map.
     */
    static Map access$902(ShopPublicActivity activity, Map value) {
        activity.class_id = value;
        return value;
    }

    //  重写OnCreate()
    @Override
    protected native void onCreate(Bundle savedInstanceState);

    /**
     * 在这里获取id,行
     */
    private native void initViews();

    /**
     * Every method from here down is native, so its behaviour depends on the implementations
     * registered in the static block.
     */
    @Override
    public native void onClick(View v);

    //       选择类别
    @Override
    protected native void onNewIntent(Intent intent);

    //        选择分类
    private native void choseClass();

    //   输入支付密码
    private native void showPaypwd();

    // 提交支付密码并发布商品
    private native void submit(String pwd);

    // 价格
    public native String matchChange(double price);

    //   图片处理
    @Override
    protected native void onActivityResult(int requestCode, int resultCode, Intent data);

    /**
     * Callbacks from PublicPhotoAdapter for adding, deleting and opening a photo.
     */
    @Override
    public native void onAdd();

    @Override
    public native void onDelete(View view, int id);

    @Override
    public native void onShop(int id);

    @Override
    protected native void onStart();
}
