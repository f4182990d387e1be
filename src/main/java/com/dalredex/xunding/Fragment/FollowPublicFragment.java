package com.dalredex.xunding.Fragment;

import a.does.not.Exists0;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.dalredex.xunding.presenter.shop.adapter.PublicPhotoAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Publish form with the same flow as BrowsePublicFragment. It adds link and account fields and
 * uses share and share_fee in place of read and read_fee.
 */
public class FollowPublicFragment extends BaseFragment implements View.OnClickListener, PublicPhotoAdapter.IPublicItemListener {
    private LayoutInflater inflater;
    private View rootView;
    private Activity context;
    private Button btn;
    private LinearLayout root;
    private TextView tv_one;
    private TextView tv_money;
    private TextView tv_fee;
    private EditText et_title;
    private EditText et_link;
    private EditText et_content;
    private EditText et_number;
    private EditText et_tel;
    private TextView et_quyu;
    private EditText guanzhuzhanghao;
    private Button ok;
    private ImageView select_potho;
    private LinearLayout ll1;
    private LinearLayout ll2;
    private LinearLayout ll_quyu;
    /**
     * The province, city and district ids and names default to "0" until an area is picked.
     */
    private String pid = "0";
    private String pname = "0";
    private String cid = "0";
    private String cname = "0";
    private String xid = "0";
    private String xname = "0";
    private AlertDialog.Builder builder;
    private AlertDialog dialog;
    private List<ImageView> iv_list = new ArrayList();
    private List<ImageView> iv_list2 = new ArrayList();
    private PublicPhotoAdapter photoAdapter;
    private ArrayList<String> photoSelected = new ArrayList();
    /**
     * Photo slots still free. It starts at 6, so at most six photos can be selected.
     */
    int remainPhoto = 6;
    private TextView tv_rule;
    private String share;
    private String share_fee;
    private TextView tv_qrcode;
    /**
     * Running total, shared with nested classes through access$000 and access$002.
     */
    private double totle;
    /**
     * A value of -1 means no photo position is current yet.
     */
    int currentPosition = -1;
    private ArrayList<String> photoss;

    // Binds the native method bodies of this class.
    static {
        fixHelper.fixfunc(new int[]{33297, 33298, 33299, 33300, 33301, 33302, 33303, 33304, 33305, 33306});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    static double access$000(FollowPublicFragment fragment) {
        return fragment.totle;
    }

    /**
     * Setter for totle that returns the assigned value, so callers can assign and use the result
     * in one expression.
     */
    static double access$002(FollowPublicFragment fragment, double value) {
        fragment.totle = value;
        return value;
    }

    static EditText access$100(FollowPublicFragment fragment) {
        return fragment.et_number;
    }

    static String access$200(FollowPublicFragment fragment) {
        return fragment.share;
    }

    static TextView access$300(FollowPublicFragment fragment) {
        return fragment.tv_fee;
    }

    static TextView access$400(FollowPublicFragment fragment) {
        return fragment.tv_money;
    }

    static Activity access$500(FollowPublicFragment fragment) {
        return fragment.context;
    }

    /**
     * Lets the password dialog listener call the private submit with the entered password.
     */
    static void access$600(FollowPublicFragment fragment, String password) {
        fragment.submit(password);
    }

    static Button access$700(FollowPublicFragment fragment) {
        return fragment.ok;
    }

    static PublicPhotoAdapter access$800(FollowPublicFragment fragment) {
        return fragment.photoAdapter;
    }

    @Nullable
    public native View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    private native void showPaypwd();

    public native void onAdd();

    public native void onDelete(View view, int position);

    public native void onShop(int position);

    public native String matchChange(double value);

    private native void submit(String password);

    public native void onClick(View v);

    public native void onStart();

    public native void onActivityResult(int requestCode, int resultCode, Intent data);
}
