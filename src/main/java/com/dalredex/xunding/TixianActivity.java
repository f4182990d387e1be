/*
 * Withdrawal screen: it shows the user's withdrawable balance and bound payout account, takes an
 * amount, and submits it with a payment password. Each onStart fetches the bind state, and its
 * handler fills in the balance, fee rate and limits. The amount watcher keeps yuan and the fee and
 * payout text current. The submit checks compare against those values and open the password
 * dialog, whose confirm button calls recharge. The access$ static methods let the listener classes
 * reach private fields and methods. A successful withdrawal clears the amount and fetches the bind
 * state again.
 */
package com.dalredex.xunding;

import a.does.not.Exists0;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import android.content.Intent;
import android.view.LayoutInflater;
import android.widget.Toast;
import com.dalredex.xunding.presenter.my.bean.BindStateBean;
import com.dalredex.xunding.utils.Default;
import com.dalredex.xunding.utils.NetUtils;
import com.dalredex.xunding.utils.SharePrefrenceUtil;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

public class TixianActivity extends AppCompatActivity implements View.OnClickListener {

    private LinearLayout back;
    private TextView title;
    private ImageView ivTall;
    private TextView zhifuName;
    private TextView name;
    private TextView tvTixianAll;
    private EditText money;
    /**
     * Amount parsed from the input by the text watcher; it is zero when the field is empty or not
     * a number.
     */
    private double yuan;
    /**
     * Withdrawable balance from the latest bind-state reply.
     */
    private double yue;
    /**
     * Fee rate from the bind-state reply; the watcher multiplies it by the amount to get the fee.
     */
    private double fee;
    private Button submit;
    private TextView tv_finall;
    private TextView tixian;
    private AlertDialog.Builder builder;
    private Activity context;
    ProgressDialog progressDialog;
    private TextView tv_fee;
    /**
     * Password dialog built by the latest showPaypwdDialog call; the cancel handler and the
     * success handler dismiss it.
     */
    private AlertDialog dialog;

    private TextView zhifuNo;
    private TextView bankno;
    private String phone = "";
    /**
     * maxMoney and minMoney are per-withdrawal limits copied as strings from the bind-state reply;
     * an empty string means that limit is not checked.
     */
    String maxMoney = "";

    String minMoney = "";

    // Binds the native method bodies of this class.
    static {
        fixHelper.fixfunc(new int[]{27387, 27388, 27389, 27390, 27391, 27392, 27393, 27394});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * The listener classes use these static accessors to reach private members; the names ending
     * in 02 assign the field and return the new value.
     */
    static String access$000(TixianActivity activity) {
        return activity.phone;
    }

    static String access$002(TixianActivity activity, String value) {
        activity.phone = value;
        return value;
    }

    static EditText access$100(TixianActivity activity) {
        return activity.money;
    }

    static AlertDialog access$1000(TixianActivity activity) {
        return activity.dialog;
    }

    static TextView access$1100(TixianActivity activity) {
        return activity.tv_fee;
    }

    static Button access$200(TixianActivity activity) {
        return activity.submit;
    }

    static double access$300(TixianActivity activity) {
        return activity.yue;
    }

    static double access$302(TixianActivity activity, double value) {
        activity.yue = value;
        return value;
    }

    static TextView access$400(TixianActivity activity) {
        return activity.tvTixianAll;
    }

    static double access$500(TixianActivity activity) {
        return activity.yuan;
    }

    static double access$502(TixianActivity activity, double value) {
        activity.yuan = value;
        return value;
    }

    static double access$600(TixianActivity activity) {
        return activity.fee;
    }

    static double access$602(TixianActivity activity, double value) {
        activity.fee = value;
        return value;
    }

    static TextView access$700(TixianActivity activity) {
        return activity.tv_finall;
    }

    static Activity access$800(TixianActivity activity) {
        return activity.context;
    }

    /**
     * Lets the password dialog's confirm handler start the private withdrawal request.
     */
    static void access$900(TixianActivity activity, String payPwd) {
        activity.recharge(payPwd);
    }

    /**
     * Posts the user token to the bind-state endpoint with the loading dialog showing.
     * TixianActivity$6 handles the reply; a network failure hides the dialog and shows the generic
     * error.
     */
    public void obtainBindState() {
        showLoaddingView();
        Map<String, String> params = new HashMap<>();
        params.put("token", SharePrefrenceUtil.getUserToken());
        NetUtils.getInstance().post(Default.getBindState, params, BindStateBean.class, new TixianActivity$6(this), t -> {
            hintLoaddingView();
            Toast.makeText(context, NetUtils.ERROR_MSG, Toast.LENGTH_SHORT).show();
        });
    }

    /**
     * Dismisses only when the dialog exists and is showing, so every callback can call it without
     * checking state first.
     */
    public void hintLoaddingView() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * The progress dialog is created on first use and reused afterwards; context must already be
     * set by onCreate.
     */
    public void showLoaddingView() {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(context);
            progressDialog.setMessage("加载中...");
        }
        progressDialog.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tixian);
        // context must be set here, before onStart calls obtainBindState and with it
        // showLoaddingView.
        context = this;
        back = (LinearLayout) findViewById(R.id.ll_base_back);
        title = (TextView) findViewById(R.id.tv_base_title);
        ivTall = (ImageView) findViewById(R.id.iv_tall);
        zhifuName = (TextView) findViewById(R.id.tv_zhifu_name);
        name = (TextView) findViewById(R.id.tv_name);
        zhifuNo = (TextView) findViewById(R.id.tv_zhifu_no);
        bankno = (TextView) findViewById(R.id.tv_bank_no);
        money = (EditText) findViewById(R.id.et_money);
        tvTixianAll = (TextView) findViewById(R.id.tv_tixian_all);
        tv_fee = (TextView) findViewById(R.id.tv_fee);
        tv_finall = (TextView) findViewById(R.id.tv_finall);
        submit = (Button) findViewById(R.id.btn_submit);
        tixian = (TextView) findViewById(R.id.tv_tixian);
        title.setText("提现");
        back.setOnClickListener(new TixianActivity$1(this));
        // The all-balance link, submit and the records link share this activity's onClick, which
        // dispatches on the view id.
        tvTixianAll.setOnClickListener(this);
        submit.setOnClickListener(this);
        tixian.setOnClickListener(this);
        // Until the first edit yuan stays at zero, so a submit before any input is rejected.
        money.addTextChangedListener(new TixianActivity$2(this));
    }

    /**
     * Builds a new dialog on each call and replaces the dialog field. The summary line combines
     * the typed amount with the current fee text; cancel dismisses the dialog and confirm passes
     * the typed password on to recharge.
     */
    private void showPaypwdDialog() {
        builder = new AlertDialog.Builder(context);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_zhichi, null);
        EditText et = (EditText) view.findViewById(R.id.pwd_text);
        ((TextView) view.findViewById(R.id.tv_jine)).setText("提现" + money.getText().toString().trim() + "元，" + tv_fee.getText());
        view.findViewById(R.id.left_bt).setOnClickListener(new TixianActivity$4(this));
        view.findViewById(R.id.right_bt).setOnClickListener(new TixianActivity$3(this, et));
        builder.setView(view);
        dialog = builder.create();
        dialog.show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_tixian_all:
                // Fills the field with the balance truncated to cents, so the amount never exceeds
                // the balance: 12.349 becomes 12.34. setText fires the watcher, which updates yuan
                // and the fee.
                money.setText(new BigDecimal(yue).setScale(2, BigDecimal.ROUND_DOWN).toPlainString());
                break;
            case R.id.tv_tixian:
                startActivity(new Intent(context, TixianListActivity.class));
                break;
            case R.id.btn_submit:
                //未绑定提现账户、金额为空、超出余额或上下限时不提交
                if (zhifuNo.getText().length() == 0) {
                    Toast.makeText(context, "请先绑定提现账户", Toast.LENGTH_SHORT).show();
                } else if (yuan <= 0) {
                    Toast.makeText(context, "请输入提现金额", Toast.LENGTH_SHORT).show();
                } else if (yuan > yue) {
                    Toast.makeText(context, "余额不足", Toast.LENGTH_SHORT).show();
                } else if (minMoney.length() > 0 && yuan < Double.parseDouble(minMoney)) {
                    Toast.makeText(context, "单次提现不能少于" + minMoney + "元", Toast.LENGTH_SHORT).show();
                } else if (maxMoney.length() > 0 && yuan > Double.parseDouble(maxMoney)) {
                    Toast.makeText(context, "单次提现不能超过" + maxMoney + "元", Toast.LENGTH_SHORT).show();
                } else {
                    // The password dialog opens only for a request that passes all five checks.
                    showPaypwdDialog();
                }
                break;
        }
    }

    /**
     * Sends the trimmed field text rather than yuan, so the server gets the amount as typed.
     * TixianActivity$5 handles the reply; a network failure hides the loading dialog and shows the
     * generic error.
     */
    private void recharge(String payPwd) {
        showLoaddingView();
        Map<String, String> params = new HashMap<>();
        params.put("token", SharePrefrenceUtil.getUserToken());
        params.put("money", money.getText().toString().trim());
        params.put("paypwd", payPwd);
        NetUtils.getInstance().post(Default.goTixian, params, NetUtils.BaseMsgResonse.class, new TixianActivity$5(this), t -> {
            hintLoaddingView();
            Toast.makeText(context, NetUtils.ERROR_MSG, Toast.LENGTH_SHORT).show();
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Balance and account are fetched again each time the screen becomes visible, not only
        // when it is created.
        obtainBindState();
    }
}
