/*
 * A form for publishing a task. onCreateView only inflates the layout. onStart binds the views,
 * reads the fee, share_fee and rule arguments, and attaches the quantity watcher and both buttons.
 * Either button opens the payment-password dialog, which shows totle. VotePublicFragment$2 checks
 * the password and calls submit through access$600; submit dismisses the dialog and posts the form
 * as action "taskinfo" to HttpUrl.COMMON, with VotePublicFragment$4 handling the reply. totle is
 * the state shared between the watcher, which writes it, and the dialog, which reads it. The photo
 * callbacks track picked image paths and how many slots remain.
 */
package com.dalredex.xunding.Fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lidroid.xutils.http.RequestParams;
import com.pizidea.imagepicker.AndroidImagePicker;
import com.pizidea.imagepicker.bean.ImageItem;
import com.dalredex.xunding.MyApplication;
import com.dalredex.xunding.R;
import com.dalredex.xunding.presenter.shop.adapter.PublicPhotoAdapter;
import com.dalredex.xunding.utils.DimensUtils;
import com.dalredex.xunding.utils.HttpUrl;
import com.dalredex.xunding.utils.NetUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VotePublicFragment extends BaseFragment implements View.OnClickListener, PublicPhotoAdapter.IPublicItemListener {
    private Activity context;
    private LayoutInflater inflater;

    private View rootView;
    private LinearLayout ll1;
    private List<ImageView> iv_list = new ArrayList<>();
    private List<ImageView> iv_list2 = new ArrayList<>();
    private LinearLayout ll_quyu;
    private LinearLayout rootview;

    private Button btn, ok;
    private LinearLayout ll2;
    private ArrayList<String> photos;
    private PublicPhotoAdapter photoAdapter;
    private TextView tv_one;
    private EditText et_title, et_target, et_content, et_link, et_tel, et_number;
    private TextView tv_money, tv_fee, tv_rule;
    private ImageView select_potho;
    /**
     * Unit fee text from the "fee" argument; the quantity watcher parses it for every change.
     */
    private String share;
    /**
     * Sent as task_money; "0" hides the target label and the total.
     */
    private String share_fee;
    /**
     * Total cost written by the quantity watcher; it stays 0.0 until the quantity field changes,
     * so a dialog opened before that shows "0.0".
     */
    private double totle;
    private TextView et_quyu;
    private AlertDialog.Builder builder;
    private AlertDialog dialog;
    /**
     * Region ids and names start as "0" and are sent unchanged by submit; nothing in this class
     * assigns them.
     */
    private String pid = "0";
    private String pname = "0";
    private String cid = "0";
    private String cname = "0";
    private String xid = "0";
    private String xname = "0";

    /**
     * Static accessors through which the listener classes read and write totle, read share,
     * tv_money and context, and call submit; access$002 returns the value it stored.
     */
    static double access$000(VotePublicFragment fragment) {
        return fragment.totle;
    }

    static double access$002(VotePublicFragment fragment, double value) {
        fragment.totle = value;
        return value;
    }

    static String access$200(VotePublicFragment fragment) {
        return fragment.share;
    }

    static TextView access$400(VotePublicFragment fragment) {
        return fragment.tv_money;
    }

    static Activity access$500(VotePublicFragment fragment) {
        return fragment.context;
    }

    static void access$600(VotePublicFragment fragment, String string) {
        fragment.submit(string);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only inflates the layout; views are looked up in onStart.
        this.rootView = inflater.inflate(R.layout.layout_vote_task_public, container, false);
        context = this.getActivity();
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        ok = (Button) rootView.findViewById(R.id.tochange_btn);
        btn = (Button) rootView.findViewById(R.id.tocase_btn);
        et_quyu = (TextView) rootView.findViewById(R.id.et_quyu);
        ll_quyu = (LinearLayout) rootView.findViewById(R.id.ll_quyu);
        et_tel = (EditText) rootView.findViewById(R.id.et_tel);
        et_content = (EditText) rootView.findViewById(R.id.et_content);
        et_title = (EditText) rootView.findViewById(R.id.et_title);
        et_target = (EditText) rootView.findViewById(R.id.et_target);
        et_number = (EditText) rootView.findViewById(R.id.et_money);
        tv_money = (TextView) rootView.findViewById(R.id.tv_money);
        tv_fee = (TextView) rootView.findViewById(R.id.tv_fee_color);
        et_link = (EditText) rootView.findViewById(R.id.et_select);
        ll1 = (LinearLayout) rootView.findViewById(R.id.ll1);

        ll2 = (LinearLayout) rootView.findViewById(R.id.ll2);
        tv_one = (TextView) rootView.findViewById(R.id.tv_target);
        ll1.setVisibility(View.GONE);
        // The arguments must hold "fee", "share_fee" and "rule"; a missing share_fee makes the
        // equals call below throw.
        share = getArguments().getString("fee");


        share_fee = getArguments().getString("share_fee");
        tv_fee.setText(getArguments().getString("rule"));

        tv_money.setText(share);

        if (share_fee.equals("0")) {
            tv_one.setVisibility(View.GONE);
            tv_money.setVisibility(View.GONE);
        } else {
            tv_one.setVisibility(View.VISIBLE);
            tv_money.setVisibility(View.VISIBLE);
        }
        // Keeps tv_money and totle in step with the quantity typed in et_money.
        et_number.addTextChangedListener(new VotePublicFragment$1(this));

        btn.setOnClickListener(this);
        ok.setOnClickListener(this);
    }

    /**
     * Paths of images chosen through the picker, in the order they were picked.
     */
    private ArrayList<String> photoSelected = new ArrayList<>();


    /**
     * Free photo slots, starting at 6: lowered by the number picked in onAdd and raised by one in
     * onDelete.
     */
    int remainPhoto = 6;
    int currentPosition = -1;

    @Override
    public void onClick(View v) {
        // Both form buttons open the same dialog; left_bt is the dialog's cancel button, routed
        // here because showPaypwd sets this fragment as its listener.
        int i = v.getId();
        if (i == R.id.tocase_btn) {
            showPaypwd();

        } else if (i == R.id.tochange_btn) {
            showPaypwd();

        } else if (i == R.id.left_bt) {
            // 支付密码弹窗的取消按钮
            dialog.dismiss();
        }

    }

    /**
     * Builds a new dialog on each call and stores it in the dialog field, so the cancel handler
     * and submit always dismiss the latest one.
     */
    private void showPaypwd() {
        builder = new AlertDialog.Builder(context);
        View view = View.inflate(context, R.layout.dialog_toget, null);
        builder.setView(view);
        dialog = builder.create();
        dialog.setCancelable(true);

        final EditText et_pwd;
        TextView no_find_pwd, tv_jine;
        Button no, yes;
        et_pwd = (EditText) view.findViewById(R.id.pwd_text);
        tv_jine = (TextView) view.findViewById(R.id.tv_jine);
        // totle is shown as a raw double rather than through matchChange, e.g. 1.5 shows "1.5" and
        // 2.0 shows "2.0".
        tv_jine.setText("需要费用" + totle + "积分");
        no_find_pwd = (TextView) view.findViewById(R.id.no_find_pwd);
        no_find_pwd.setOnClickListener(new VotePublicFragment$3(this));
        no = (Button) view.findViewById(R.id.left_bt);
        yes = (Button) view.findViewById(R.id.right_bt);
        no.setOnClickListener(this);
        yes.setOnClickListener(new VotePublicFragment$2(this, et_pwd));
        // 先显示弹窗，再取得它的 window 设置宽度
        dialog.show();
        Window win = dialog.getWindow();
        WindowManager.LayoutParams params = win.getAttributes();
        // The dialog takes 90% of the window width, e.g. 1080 px gives 972 px.
        params.width = (int) (DimensUtils.getWindowsWidth(context) * 0.9d);
        win.setAttributes(params);
    }

    /**
     * 接入提交接口
     *
     * @param string task_qcode 的值
     */
    private void submit(String string) {
        dialog.dismiss();
        // The rule text plus a fixed thank-you line is sent as task_fee.
        String share_rule = getArguments().getString("rule") + "\n感谢乐于分享";
        String share_phone = getArguments().getString("phone");
        String tartage = et_link.getText().toString();
        String uid = MyApplication.myapp.getStaticSharePreference("uid");
        String taget = et_target.getText().toString().trim();
        String title = et_title.getText().toString().trim();
        String content = et_content.getText().toString().trim();
        String number = et_number.getText().toString().trim();
        String price = "0";
        // An empty quantity sends task_num "0" and task_totle "0"; otherwise task_totle is the
        // total shown in tv_money, e.g. "1.5".
        if (number.equals("") || number == null) {
            number = "0";
        } else {
            price = tv_money.getText().toString().trim();
        }
        // HashMap iteration order is not fixed, so these parameters may go out in any order; token
        // and type are always added after them.
        Map<String, String> map = new HashMap<>();
        map.put("action", "taskinfo");
        map.put("task_url", tartage);
        map.put("uid", uid);
        map.put("pid", pid);
        map.put("pname", pname);
        map.put("cid", cid);
        map.put("cname", cname);
        map.put("xid", xid);
        map.put("xname", xname);
        map.put("task_type", "2");
        map.put("task_title", title);
        map.put("task_num", number);
        map.put("task_content", content);
        map.put("task_object", taget);
        map.put("task_money", share_fee);
        map.put("phone", share_phone);
        map.put("task_qcode", string);
        map.put("task_fee", share_rule);
        map.put("task_totle", price);
        RequestParams params = new RequestParams();
        for (String key : map.keySet()) {
            params.addBodyParameter(key, map.get(key));
        }
        params.addBodyParameter("token", MyApplication.myapp.getStaticSharePreference("token"));
        params.addBodyParameter("type", MyApplication.myapp.getStaticSharePreference("type"));
        NetUtils.sendhttpmsg(2, HttpUrl.COMMON, params, new VotePublicFragment$4(this));
    }

    @Override
    public void onDelete(View view, int position) {
        // Frees one slot, hides the tapped view and drops that entry from photos.
        this.currentPosition = position;
        remainPhoto += 1;
        view.setVisibility(View.GONE);
        this.photos.remove(position);
    }

    @Override
    public void onAdd() {
        // For each batch from the picker, subtracts its size from the free slots, appends the
        // paths and refreshes the photo grid.
        AndroidImagePicker.getInstance().pickMulti(getActivity(), false, (List<ImageItem> items) -> {
            remainPhoto -= items.size();
            for (ImageItem item : items) {
                photoSelected.add(item.path);
            }
            photoAdapter.notifyDataSetChanged();
        });
    }

    @Override
    public void onShop(int position) {
        this.currentPosition = position;
        // Position 0 with nothing picked asks the user to choose photos; any other position asks
        // them to upload photos first.
        if (position == 0) {
            if (photoSelected.size() == 0) {
                android.app.AlertDialog dialog = new android.app.AlertDialog.Builder(getActivity()).setTitle("提示").setMessage("你还没有选取照片，请选择照片").create();
                dialog.show();
            }

        } else {
            android.app.AlertDialog dialog = new android.app.AlertDialog.Builder(getActivity()).setTitle("提示").setMessage("你还没有发布照片到服务器，请发布").create();
            dialog.show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 格式化金额显示
     */
    public String matchChange(double jine) {
        BigDecimal bigDecimal = BigDecimal.valueOf(jine);
        String money = bigDecimal.setScale(2, BigDecimal.ROUND_DOWN).toString();
        String[] transparents = money.split("\\.");
        String xiaoshu, chengshu, result = "";
        // After setScale(2) a fraction part has two digits, so both substring calls are in range;
        // the four branches cover every pair of zero and non-zero digits.
        if (transparents.length > 1) {
            chengshu = transparents[0];
            xiaoshu = transparents[1];
            String xiao1 = xiaoshu.substring(0, 1);
            String xiao2 = xiaoshu.substring(1, 2);

            if (xiao1.equals("0") && xiao2.equals("0")) {
                result = chengshu;
            } else if (xiao1.equals("0") && !xiao2.equals("0")) {
                result = chengshu + ".0" + xiao2;
            } else if (!xiao1.equals("0") && xiao2.equals("0")) {
                result = chengshu + "." + xiao1;
            } else if (!xiao1.equals("0") && !xiao2.equals("0")) {
                result = chengshu + "." + xiao1 + xiao2;
            }
        } else {
            result = money;
        }
        return result;
    }
}
