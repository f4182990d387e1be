/*
 * Form for publishing a task of type 1 (title, content, a count, a phone number and up to six
 * photos) that shows the total cost as the user types. The unit fee comes from the "fee" argument
 * into read. The watcher BrowsePublicFragment$1 keeps totle at count times fee, and onStart resets
 * it to the fee while the count is empty. A button click runs the field checks in onClick and
 * opens showPaypwd's dialog, whose confirm handler calls submit; submit disables both buttons and
 * posts the form, and BrowsePublicFragment$4 handles the reply.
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

public class BrowsePublicFragment extends BaseFragment implements View.OnClickListener, PublicPhotoAdapter.IPublicItemListener {
    private LayoutInflater inflater;
    private View rootView;
    private Activity context;
    private Button btn;
    private LinearLayout rootview;
    private TextView tv_one;
    private TextView tv_fee;
    private TextView tv_money;
    private EditText et_title;
    private EditText et_content;
    private EditText et_number;
    private EditText et_tel;
    private TextView et_quyu;
    private Button ok;
    private AlertDialog.Builder builder;
    private AlertDialog dialog;
    private LinearLayout ll1;
    private LinearLayout ll2;
    /**
     * The six region ids and names start as "0" and are sent unchanged by submit; nothing in this
     * class assigns them.
     */
    private String pid = "0";
    private String pname = "0";
    private String cid = "0";
    private String cname = "0";
    private String xid = "0";
    private String xname = "0";
    private LinearLayout ll_quyu;
    private ImageView select_potho;
    private List<ImageView> iv_list = new ArrayList();
    private List<ImageView> iv_list2 = new ArrayList();
    private TextView tv_rule;
    /**
     * Unit fee string from the "fee" argument; it is parsed as a double by the watcher and
     * onStart, and sent unchanged as task_money.
     */
    private String read;
    /**
     * Read from "share_fee" and only placed into the tv_rule text.
     */
    private String read_fee;
    private PublicPhotoAdapter photoAdapter;
    /**
     * Running total, written by the count watcher and onStart and sent, formatted by matchChange,
     * as task_totle.
     */
    private double totle;
    /**
     * Paths of the chosen photos, shared by reference with photoAdapter; submit uploads them in
     * this order.
     */
    private ArrayList<String> photoSelected = new ArrayList();
    /**
     * Position last reported by onDelete or onShop, or -1 before either is called.
     */
    int currentPosition = -1;
    /**
     * Free photo slots; onAdd and onDelete keep photoSelected.size() plus remainPhoto equal to 6.
     */
    int remainPhoto = 6;

    // Binds the native method bodies of this class.
    static {
        fixHelper.fixfunc(new int[]{27142, 27143, 27144, 27145, 27146, 27147, 27148, 27149, 27150, 27151});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * These accessors let the numbered inner classes reach private state; access$002 writes totle
     * and returns the new value.
     */
    static double access$000(BrowsePublicFragment fragment) {
        return fragment.totle;
    }

    static double access$002(BrowsePublicFragment fragment, double value) {
        fragment.totle = value;
        return value;
    }

    static EditText access$100(BrowsePublicFragment fragment) {
        return fragment.et_number;
    }

    static String access$200(BrowsePublicFragment fragment) {
        return fragment.read;
    }

    static TextView access$300(BrowsePublicFragment fragment) {
        return fragment.tv_fee;
    }

    static TextView access$400(BrowsePublicFragment fragment) {
        return fragment.tv_money;
    }

    static Activity access$500(BrowsePublicFragment fragment) {
        return fragment.context;
    }

    static void access$600(BrowsePublicFragment fragment, String password) {
        fragment.submit(password);
    }

    static Button access$700(BrowsePublicFragment fragment) {
        return fragment.btn;
    }

    static Button access$800(BrowsePublicFragment fragment) {
        return fragment.ok;
    }

    static PublicPhotoAdapter access$900(BrowsePublicFragment fragment) {
        return fragment.photoAdapter;
    }

    /**
     * Binds the views, attaches the photo grid and the count watcher, and routes both buttons to
     * onClick.
     */
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.inflater = inflater;
        rootView = inflater.inflate(R.layout.layout_browse_task_public, container, false);
        context = getActivity();
        rootview = (LinearLayout) rootView.findViewById(R.id.rootview);
        ok = (Button) rootView.findViewById(R.id.tochange_btn);
        btn = (Button) rootView.findViewById(R.id.tocase_btn);
        et_quyu = (TextView) rootView.findViewById(R.id.et_quyu);
        ll_quyu = (LinearLayout) rootView.findViewById(R.id.ll_quyu);
        et_tel = (EditText) rootView.findViewById(R.id.et_tel);
        et_content = (EditText) rootView.findViewById(R.id.et_content);
        et_title = (EditText) rootView.findViewById(R.id.et_title);
        et_number = (EditText) rootView.findViewById(R.id.et_money);
        tv_money = (TextView) rootView.findViewById(R.id.tv_money);
        tv_fee = (TextView) rootView.findViewById(R.id.tv_fee_color);
        tv_one = (TextView) rootView.findViewById(R.id.tv_target);
        tv_rule = (TextView) rootView.findViewById(R.id.tv_rule);
        ll1 = (LinearLayout) rootView.findViewById(R.id.ll1);
        ll2 = (LinearLayout) rootView.findViewById(R.id.ll2);
        RecyclerView rv = (RecyclerView) rootView.findViewById(R.id.rv_photo);
        rv.setLayoutManager(new GridLayoutManager(context, 3));
        // The adapter reports add, delete and item taps back to this fragment through the
        // IPublicItemListener methods below.
        photoAdapter = new PublicPhotoAdapter(photoSelected, context, this);
        rv.setAdapter(photoAdapter);
        // 单价先于次数的监听读好：重建时恢复的次数会在 onStart 之前触发监听
        read = getArguments().getString("fee");
        et_number.addTextChangedListener(new BrowsePublicFragment$1(this));
        // Both buttons share one path, since onClick treats tocase_btn and tochange_btn alike.
        btn.setOnClickListener(this);
        ok.setOnClickListener(this);
        return rootView;
    }

    /**
     * A new dialog is built on each call and kept in dialog, which submit and the cancel button
     * later dismiss.
     */
    private void showPaypwd() {
        builder = new AlertDialog.Builder(context);
        View view = View.inflate(context, R.layout.dialog_toget, null);
        builder.setView(view);
        dialog = builder.create();
        dialog.setCancelable(true);
        EditText et_pwd = (EditText) view.findViewById(R.id.pwd_text);
        ((TextView) view.findViewById(R.id.tv_jine)).setText("需要费用" + matchChange(totle) + "积分");
        view.findViewById(R.id.no_find_pwd).setOnClickListener(new BrowsePublicFragment$3(this));
        // Cancel goes to the left_bt branch of onClick; confirm goes to BrowsePublicFragment$2
        // with the password field.
        view.findViewById(R.id.left_bt).setOnClickListener(this);
        view.findViewById(R.id.right_bt).setOnClickListener(new BrowsePublicFragment$2(this, et_pwd));
        // The amount in the dialog is totle as it was when the dialog opened.
        dialog.show();
    }

    public void onAdd() {
        // Example: with 4 photos held (remainPhoto 2) and 5 picked, the first 2 are added,
        // remainPhoto drops to 0 and the other 3 are ignored.
        AndroidImagePicker.getInstance().pickMulti(getActivity(), false, (List<ImageItem> items) -> {
            // 最多 6 张，多选的只取剩余的张数
            for (int i = 0; i < items.size() && remainPhoto > 0; i++) {
                photoSelected.add(items.get(i).path);
                remainPhoto--;
            }
            photoAdapter.notifyDataSetChanged();
        });
    }

    /**
     * Frees one slot; position must be a valid index into photoSelected.
     */
    public void onDelete(View view, int position) {
        this.currentPosition = position;
        remainPhoto += 1;
        photoSelected.remove(position);
        photoAdapter.notifyDataSetChanged();
    }

    public void onShop(int position) {
        this.currentPosition = position;
    }

    /**
     * Example: 12.345 becomes 12.34 and then "12.34"; 100.0 becomes 100.00 and strips to 1E+2, and
     * toPlainString gives "100" instead of scientific notation.
     */
    public String matchChange(double value) {
        // 保留两位小数（舍去），去掉末尾的 0
        return BigDecimal.valueOf(value).setScale(2, BigDecimal.ROUND_DOWN).stripTrailingZeros().toPlainString();
    }

    /**
     * Called through access$600 from the dialog's confirm handler, so dialog is already set. Both
     * buttons stay disabled until BrowsePublicFragment$4 gets a reply, which keeps the form from
     * being sent again while the request runs.
     */
    private void submit(String password) {
        dialog.dismiss();
        btn.setEnabled(false);
        ok.setEnabled(false);
        RequestParams params = new RequestParams();
        params.addBodyParameter("action", "taskinfo");
        params.addBodyParameter("uid", SharePrefrenceUtil.getUserUid());
        params.addBodyParameter("token", SharePrefrenceUtil.getUserToken());
        params.addBodyParameter("task_type", "1");
        params.addBodyParameter("task_title", et_title.getText().toString().trim());
        params.addBodyParameter("task_content", et_content.getText().toString().trim());
        // This is the raw trimmed count text; the task_totle below was computed from the same text
        // by the watcher.
        params.addBodyParameter("task_num", et_number.getText().toString().trim());
        params.addBodyParameter("phone", et_tel.getText().toString().trim());
        params.addBodyParameter("pid", pid);
        params.addBodyParameter("pname", pname);
        params.addBodyParameter("cid", cid);
        params.addBodyParameter("cname", cname);
        params.addBodyParameter("xid", xid);
        params.addBodyParameter("xname", xname);
        params.addBodyParameter("task_money", read);
        params.addBodyParameter("task_totle", matchChange(totle));
        params.addBodyParameter("pay_password", password);
        for (int i = 0; i < photoSelected.size(); i++) {
            // Each photo goes as a file part named task_img plus its index, so three photos give
            // task_img0, task_img1 and task_img2.
            params.addBodyParameter("task_img" + i, new File(photoSelected.get(i)));
        }
        NetUtils.sendhttpmsg(2, HttpUrl.COMMON, params, new BrowsePublicFragment$4(this));
    }

    /**
     * The fields are checked in the order title, content, count; the first empty one gets a toast
     * and the dialog does not open.
     */
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.tocase_btn || i == R.id.tochange_btn) {
            if (TextUtils.isEmpty(et_title.getText().toString().trim())) {
                Toast.makeText(context, "请输入标题", Toast.LENGTH_SHORT).show();
            } else if (TextUtils.isEmpty(et_content.getText().toString().trim())) {
                Toast.makeText(context, "请输入内容", Toast.LENGTH_SHORT).show();
            } else if (TextUtils.isEmpty(et_number.getText().toString().trim())) {
                Toast.makeText(context, "请输入浏览次数", Toast.LENGTH_SHORT).show();
            } else {
                showPaypwd();
            }
        } else if (i == R.id.left_bt) {
            // 支付密码弹窗的取消按钮
            dialog.dismiss();
        }
    }

    /**
     * The labels are refreshed from the arguments on every start. While the count is empty the
     * total falls back to one unit, which matches the watcher's rule for empty input; otherwise
     * the watcher's value is kept.
     */
    public void onStart() {
        super.onStart();
        read_fee = getArguments().getString("share_fee");
        tv_fee.setText(getArguments().getString("rule"));
        tv_rule.setText("手续费" + read_fee + "积分");
        if (TextUtils.isEmpty(et_number.getText())) {
            totle = Double.parseDouble(read);
            tv_money.setText(matchChange(totle));
        }
    }

    /**
     * This only forwards to the superclass.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
