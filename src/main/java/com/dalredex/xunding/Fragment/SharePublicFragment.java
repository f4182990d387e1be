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
 * Fragment for publishing a shared post with photos and a fee. Every behaviour method is native,
 * so this class only holds the state those bodies read and write through the fields and the static
 * accessors below.
 */
public class SharePublicFragment extends BaseFragment implements View.OnClickListener, PublicPhotoAdapter.IPublicItemListener {

    private LinearLayout root;
    private View rootView;
    private LayoutInflater inflater;
    private AlertDialog.Builder builder;
    private AlertDialog dialog;
    private TextView tv_one, tv_rule, tv_fee, tv_money;
    private Button ok, btn;
    private Activity context;
    private ImageView select_potho;
    private ArrayList<String> photos;
    private PublicPhotoAdapter photoAdapter;
    private EditText et_title, et_content, et_link,et_tel,et_number;
    /**
     * The region ids and names all start as the string "0" rather than null, so they always hold a
     * value until a region is chosen.
     */
    private String pid = "0";
    private String pname = "0";
    private String cid = "0";
    private String cname = "0";
    private String xid = "0";
    private String xname = "0";
    private String share;
    private LinearLayout ll1, ll2, ll_quyu;
    private String share_fee;
    private TextView et_quyu;
    /**
     * Running amount; inner classes read it through access$000 and replace it through access$002.
     */
    private double totle;
    private List<ImageView> iv_list = new ArrayList<>();
    private List<ImageView> iv_list2 = new ArrayList<>();
    /**
     * The photos picked so far. It starts empty and is never null, unlike photos, which stays null
     * until assigned.
     */
    private ArrayList<String> photoSelected = new ArrayList<>();
    /**
     * Photo slots left. It starts at 6 and goes with photoSelected, so a change to one should keep
     * the two consistent.
     */
    int remainPhoto = 6;
    /**
     * -1 means no photo position is selected yet.
     */
    int currentPosition = -1;

    static {
        // Binds the native method bodies of this class
        fixHelper.fixfunc(new int[]{29313, 29314, 29315, 29316, 29317, 29318, 29319, 29320, 29321, 29322});
        // Never true; only keeps a reference to Exists0
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    // Accessors used by the inner classes
    static double access$000(SharePublicFragment fragment) {
        return fragment.totle;
    }

    /**
     * Writes the amount and returns the new value, so a caller can assign and use it in one
     * expression.
     */
    static double access$002(SharePublicFragment fragment, double value) {
        fragment.totle = value;
        return value;
    }

    static EditText access$100(SharePublicFragment fragment) {
        return fragment.et_number;
    }

    static String access$200(SharePublicFragment fragment) {
        return fragment.share;
    }

    static TextView access$300(SharePublicFragment fragment) {
        return fragment.tv_fee;
    }

    static TextView access$400(SharePublicFragment fragment) {
        return fragment.tv_money;
    }

    static Activity access$500(SharePublicFragment fragment) {
        return fragment.context;
    }

    /**
     * Lets an inner class start a submit with the given amount string without reaching the private
     * method.
     */
    static void access$600(SharePublicFragment fragment, String amount) {
        fragment.submit(amount);
    }

    static Button access$700(SharePublicFragment fragment) {
        return fragment.ok;
    }

    static PublicPhotoAdapter access$800(SharePublicFragment fragment) {
        return fragment.photoAdapter;
    }

    private native void showPaypwd();

    private native void submit(String s);

    /**
     * Public and native, taking the amount as a double and returning text; callers get back a
     * String, not a number.
     */
    public native String matchChange(double t);

    @Override
    public native void onActivityResult(int requestCode, int resultCode, Intent data);

    @Override
    public native void onAdd();

    @Override
    public native void onClick(View v);

    @Nullable
    @Override
    public native View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    @Override
    public native void onDelete(View v, int m);

    @Override
    public native void onShop(int m);

    @Override
    public native void onStart();
}
