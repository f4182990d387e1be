package com.dalredex.xunding;

import a.does.not.Exists0;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.dalredex.xunding.bean.OrderBean;

import org.json.JSONObject;

/**
 * Detail screen for a single order; tel, oid, expressname, expressorder and addressMainPhone start
 * as empty strings, never null, so string use works before load finishes.
 */
public class MyShangpinDetailsActivity extends BaseActivity implements View.OnClickListener {
    private LinearLayout back, rootView;
    private TextView title, btn, contact, tvContractClient;
    private Activity context;
    private TextView tv_title, tvRemark;
    private TextView tv_name1, tv_name2, tv_money, tvShopState;
    private TextView tv_no, tv_address, tv_shouhuoren, tv_time;
    private TextView tvAlterInfo;
    private TextView btnCopy;
    private EditText et_kuaidi, et_kuaidino;
    private String tel = "";
    /**
     * Unlike the fields around it, id has no default, so it stays null until it is assigned.
     */
    private String id;

    private int good_status;

    private String oid = "";
    private String expressname = "";
    private String expressorder = "";

    private String addressMainPhone = "";
    private ImageView image;

    private OrderBean order;

    static {
        // Registered once, at class initialisation, before onCreate or any other native method
        // below can run.
        fixHelper.fixfunc(new int[]{21322, 21323, 21324, 21325, 21326});
        // never runs: SDK_INT is always positive
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    protected native void onCreate(final Bundle savedInstanceState);

    @Override
    public native void onClick(View v);

    @Override
    protected native void onStart();

    /**
     * load and fahuo are private and native; their results arrive through the two RequestCallBack
     * subclasses, not through return values.
     */
    private native void load();

    private native void fahuo();

    /**
     * Public and not set anywhere in this class, so it stays null until other code assigns it.
     */
    public JSONObject buyUserDate;
}
