/*
 * Form for publishing a share task: a title, content, share count, link, phone and up to six
 * photos. SharePublicFragment$1 keeps totle equal to count times the unit fee. Either action
 * button checks the required fields and opens a pay-password dialog. Confirming the dialog through
 * SharePublicFragment$2 calls submit, which disables ok and posts a multipart request;
 * SharePublicFragment$4 handles the reply. The photo path list is shared with PublicPhotoAdapter,
 * which calls back into onAdd, onDelete and onShop. The arguments must supply "fee", "share_fee"
 * and "rule".
 */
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
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.Toast;

import com.dalredex.xunding.R;
import com.dalredex.xunding.utils.HttpUrl;
import com.dalredex.xunding.utils.NetUtils;
import com.dalredex.xunding.utils.SharePrefrenceUtil;
import com.lidroid.xutils.http.RequestParams;
import com.pizidea.imagepicker.AndroidImagePicker;
import com.pizidea.imagepicker.bean.ImageItem;

import java.io.File;
import java.math.BigDecimal;
import com.dalredex.xunding.presenter.shop.adapter.PublicPhotoAdapter;

import java.util.ArrayList;
import java.util.List;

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
     * In this class only submit reads pid through xname, and nothing assigns them, so the request
     * always carries "0" for each.
     */
    private String pid = "0";
    private String pname = "0";
    private String cid = "0";
    private String cname = "0";
    private String xid = "0";
    private String xname = "0";
    /**
     * The unit fee text from the "fee" argument. It is parsed as a double for the total and sent
     * unchanged as task_money.
     */
    private String share;
    private LinearLayout ll1, ll2, ll_quyu;
    private String share_fee;
    private TextView et_quyu;
    /**
     * The current cost in points: count times share, or share alone while the count is empty. It
     * is read by the dialog text and by submit.
     */
    private double totle;
    private List<ImageView> iv_list = new ArrayList<>();
    private List<ImageView> iv_list2 = new ArrayList<>();
    /**
     * The same list instance is handed to PublicPhotoAdapter, so it is changed in place and
     * followed by notifyDataSetChanged. Reassigning it would disconnect the grid.
     */
    private ArrayList<String> photoSelected = new ArrayList<>();
    /**
     * Counts the photo slots still free out of 6. onAdd and onDelete keep photoSelected.size() +
     * remainPhoto equal to 6.
     */
    int remainPhoto = 6;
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
     * Returns the stored value, like an assignment expression does, so the caller can use the
     * result directly.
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

    static void access$600(SharePublicFragment fragment, String amount) {
        fragment.submit(amount);
    }

    static Button access$700(SharePublicFragment fragment) {
        return fragment.ok;
    }

    static PublicPhotoAdapter access$800(SharePublicFragment fragment) {
        return fragment.photoAdapter;
    }

    /**
     * A new builder and dialog are created on every call, replacing the dialog field that submit
     * and the left button later dismiss. The left button is routed to this fragment's onClick,
     * while the right button gets a listener holding the password field.
     */
    private void showPaypwd() {
        builder = new AlertDialog.Builder(context);
        View view = View.inflate(context, R.layout.dialog_toget, null);
        builder.setView(view);
        dialog = builder.create();
        dialog.setCancelable(true);
        EditText et_pwd = (EditText) view.findViewById(R.id.pwd_text);
        ((TextView) view.findViewById(R.id.tv_jine)).setText("需要费用" + matchChange(totle) + "积分");
        view.findViewById(R.id.no_find_pwd).setOnClickListener(new SharePublicFragment$3(this));
        view.findViewById(R.id.left_bt).setOnClickListener(this);
        view.findViewById(R.id.right_bt).setOnClickListener(new SharePublicFragment$2(this, et_pwd));
        dialog.show();
    }

    /**
     * The dialog is dismissed and ok is disabled before anything is sent, so a second tap on ok
     * cannot post again until SharePublicFragment$4 re-enables it.
     */
    private void submit(String s) {
        dialog.dismiss();
        ok.setEnabled(false);
        RequestParams params = new RequestParams();
        params.addBodyParameter("action", "taskinfo");
        params.addBodyParameter("uid", SharePrefrenceUtil.getUserUid());
        params.addBodyParameter("token", SharePrefrenceUtil.getUserToken());
        params.addBodyParameter("task_type", "3");
        params.addBodyParameter("task_title", et_title.getText().toString().trim());
        params.addBodyParameter("task_content", et_content.getText().toString().trim());
        params.addBodyParameter("task_num", et_number.getText().toString().trim());
        params.addBodyParameter("task_url", et_link.getText().toString().trim());
        params.addBodyParameter("phone", et_tel.getText().toString().trim());
        params.addBodyParameter("pid", pid);
        params.addBodyParameter("pname", pname);
        params.addBodyParameter("cid", cid);
        params.addBodyParameter("cname", cname);
        params.addBodyParameter("xid", xid);
        params.addBodyParameter("xname", xname);
        params.addBodyParameter("task_money", share);
        // The total is sent in the form the user saw, so 6.789 is sent as "6.78".
        params.addBodyParameter("task_totle", matchChange(totle));
        params.addBodyParameter("pay_password", s);
        // Each photo becomes a file part named task_img0, task_img1 and so on, in the order the
        // photos were picked.
        for (int i = 0; i < photoSelected.size(); i++) {
            params.addBodyParameter("task_img" + i, new File(photoSelected.get(i)));
        }
        NetUtils.sendhttpmsg(2, HttpUrl.COMMON, params, new SharePublicFragment$4(this));
    }

    /**
     * The value is cut toward zero to two decimal places and trailing zeros are dropped. For
     * example 1.239 gives "1.23", 0.105 gives "0.1" and -1.239 gives "-1.23". toPlainString
     * prevents exponent notation: 100.0 strips to 1E+2 but prints "100".
     */
    public String matchChange(double t) {
        // 保留两位小数（舍去），去掉末尾的 0
        return BigDecimal.valueOf(t).setScale(2, BigDecimal.ROUND_DOWN).stripTrailingZeros().toPlainString();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onAdd() {
        // The picker result lands in photoSelected, the list the adapter already displays. If
        // remainPhoto is 2 and five images are picked, only the first two are added and
        // remainPhoto drops to 0.
        AndroidImagePicker.getInstance().pickMulti(getActivity(), false, (List<ImageItem> items) -> {
            // 最多 6 张，多选的只取剩余的张数
            for (int i = 0; i < items.size() && remainPhoto > 0; i++) {
                photoSelected.add(items.get(i).path);
                remainPhoto--;
            }
            photoAdapter.notifyDataSetChanged();
        });
    }

    @Override
    public void onClick(View v) {
        // This one handler serves both form buttons and the dialog's left button, because
        // showPaypwd registers this fragment as that button's listener.
        int i = v.getId();
        // Fields are trimmed and checked in order: title, content, then count. Only the first
        // empty field is reported, and input made only of spaces counts as empty. Link and phone
        // are optional.
        if (i == R.id.tocase_btn || i == R.id.tochange_btn) {
            if (TextUtils.isEmpty(et_title.getText().toString().trim())) {
                Toast.makeText(context, "请输入标题", Toast.LENGTH_SHORT).show();
            } else if (TextUtils.isEmpty(et_content.getText().toString().trim())) {
                Toast.makeText(context, "请输入内容", Toast.LENGTH_SHORT).show();
            } else if (TextUtils.isEmpty(et_number.getText().toString().trim())) {
                Toast.makeText(context, "请输入分享次数", Toast.LENGTH_SHORT).show();
            } else {
                showPaypwd();
            }
        } else if (i == R.id.left_bt) {
            // 支付密码弹窗的取消按钮
            dialog.dismiss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.inflater = inflater;
        rootView = inflater.inflate(R.layout.layout_share_task_public, container, false);
        context = getActivity();
        root = (LinearLayout) rootView.findViewById(R.id.rootview);
        ok = (Button) rootView.findViewById(R.id.tochange_btn);
        btn = (Button) rootView.findViewById(R.id.tocase_btn);
        et_quyu = (TextView) rootView.findViewById(R.id.et_quyu);
        ll_quyu = (LinearLayout) rootView.findViewById(R.id.ll_quyu);
        et_tel = (EditText) rootView.findViewById(R.id.et_tel);
        et_content = (EditText) rootView.findViewById(R.id.et_content);
        et_title = (EditText) rootView.findViewById(R.id.et_title);
        // The share-count field is the et_money view. The watcher and onStart both read it as the
        // count.
        et_number = (EditText) rootView.findViewById(R.id.et_money);
        et_link = (EditText) rootView.findViewById(R.id.et_select);
        tv_money = (TextView) rootView.findViewById(R.id.tv_money);
        tv_fee = (TextView) rootView.findViewById(R.id.tv_fee_color);
        tv_one = (TextView) rootView.findViewById(R.id.tv_target);
        tv_rule = (TextView) rootView.findViewById(R.id.tv_rule);
        ll1 = (LinearLayout) rootView.findViewById(R.id.ll1);
        ll2 = (LinearLayout) rootView.findViewById(R.id.ll2);
        RecyclerView rv = (RecyclerView) rootView.findViewById(R.id.rv_photo);
        // Photos are laid out in a three-column grid.
        rv.setLayoutManager(new GridLayoutManager(context, 3));
        // The adapter is given photoSelected itself, not a copy, so later in-place changes show up
        // after notifyDataSetChanged.
        photoAdapter = new PublicPhotoAdapter(photoSelected, context, this);
        rv.setAdapter(photoAdapter);
        // 单价先于次数的监听读好：重建时恢复的次数会在 onStart 之前触发监听
        share = getArguments().getString("fee");
        et_number.addTextChangedListener(new SharePublicFragment$1(this));
        btn.setOnClickListener(this);
        ok.setOnClickListener(this);
        return rootView;
    }

    @Override
    public void onDelete(View v, int m) {
        // Frees one slot and removes the photo at m. A position outside the list makes remove
        // throw IndexOutOfBoundsException.
        this.currentPosition = m;
        remainPhoto += 1;
        photoSelected.remove(m);
        photoAdapter.notifyDataSetChanged();
    }

    @Override
    public void onShop(int m) {
        // Only records the tapped position; nothing else in this class reads it.
        this.currentPosition = m;
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs each time the fragment becomes visible, so the labels are refreshed from
        // the arguments every time.
        share_fee = getArguments().getString("share_fee");
        tv_fee.setText(getArguments().getString("rule"));
        tv_rule.setText("手续费" + share_fee + "积分");
        // The total is reset to the bare unit fee only when no count is typed, so a count entered
        // before the fragment restarts keeps its total. With a fee of "0.5" the label shows "0.5".
        if (TextUtils.isEmpty(et_number.getText())) {
            totle = Double.parseDouble(share);
            tv_money.setText(matchChange(totle));
        }
    }
}
