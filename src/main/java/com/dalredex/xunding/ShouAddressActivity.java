package com.dalredex.xunding;

import a.does.not.Exists0;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.dalredex.xunding.presenter.wedgit.LocationPopWindow;

/**
 * Screen for adding a delivery address. It uses a location popup, and a CheckBox marks the address
 * as the default.
 */
public class ShouAddressActivity extends com.dalredex.xunding.presenter.base.BaseActivity implements View.OnClickListener {

    private ImageView ivBack;
    private LinearLayout llBackLayout;
    private Button btn;
    private EditText et_name, et_tel, et_no, et_address;
    private Activity context;
    private CheckBox rb;
    /**
     * The region ids and names start as empty strings rather than null, so they can be read before
     * any region is picked.
     */
    private String pid = "", pname = "", cid = "", cname = "", xid = "", xname = "";
    private LinearLayout llLayout;
    private LinearLayout llTable;
    private LinearLayout ll_diqu;
    private TextView tv_diqu;
    private TextView tvSelect;

    private LocationPopWindow locationPopWindow; //地址选择的pop
    private boolean canCancel;//是否可以取消
    private LinearLayout llAddress;
    /**
     * Starts false. While it is false, the default-address choice is not forced.
     */
    private boolean mustSetDefault = false;

    static {
        // Registered under ten ids at class load.
        fixHelper.fixfunc(new int[]{29167, 29168, 29169, 29170, 29171, 29172, 29173, 29174, 29175, 29176});
        // API levels start at 1, so this branch never runs on a real device.
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * These three setters let the popup listeners store province, city and area ids, and each
     * returns the value it stored.
     */
    static String access$002(ShouAddressActivity activity, String value) {
        activity.pid = value;
        return value;
    }

    static String access$102(ShouAddressActivity activity, String value) {
        activity.cid = value;
        return value;
    }

    static String access$202(ShouAddressActivity activity, String value) {
        activity.xid = value;
        return value;
    }

    static Activity access$300(ShouAddressActivity activity) {
        return activity.context;
    }

    /**
     * Gives listeners access to the layout and label that show the selected region.
     */
    static LinearLayout access$400(ShouAddressActivity activity) {
        return activity.llTable;
    }

    static TextView access$500(ShouAddressActivity activity) {
        return activity.tv_diqu;
    }

    @Override
    protected native int getLayoutID();

    @Override
    protected native void initDate();

    @Override
    protected native void initView();

    private native void initViews();

    @Override
    protected native void initListener();

    @Override
    protected native void onNewIntent(Intent intent);

    @Override
    public native void onClick(View v);

    /**
     * 显示地址列表
     */
    private native void showPopAddressList();

    /**
     * 添加地址
     *
     * @param name
     * @param tel
     * @param dizhi
     * @param address
     */
    private native void addAddress(String name, String tel, String dizhi, String address);

    /**
     * Overridden so that leaving the screen can take canCancel into account.
     */
    @Override
    public native void onBackPressed();
}
