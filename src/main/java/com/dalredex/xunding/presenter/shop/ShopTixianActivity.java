/*
 * Drives the shop balance withdrawal screen. Each onResume posts a parameter request whose
 * listener fills the balance, single cap, fee rate and limits. The amount watcher shows the fee
 * and net and gates submit, and "withdraw all" fills in the smaller of balance and cap. Submit
 * checks the amount against the minimum, the balance and the cap in that order, then opens a
 * password dialog. Its confirm calls recharge, and the apply response moves on to
 * ShopTxFinishActivity.
 */
package com.dalredex.xunding.presenter.shop;

import a.does.not.Exists0;

import android.app.Activity;
import android.os.Build;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import android.content.DialogInterface;
import android.text.InputType;
import android.widget.Toast;
import com.dalredex.xunding.R;
import com.dalredex.xunding.utils.Default;
import com.dalredex.xunding.utils.NetUtils;
import com.dalredex.xunding.utils.SharePrefrenceUtil;
import com.dalredex.xunding.presenter.shop.bean.ShopTxianParamsBean;
import java.util.HashMap;
import java.util.Map;
import com.ali.fixHelper;
import com.dalredex.xunding.presenter.base.BaseActivity;

public class ShopTixianActivity extends BaseActivity implements View.OnClickListener{
    private LinearLayout back;
    private TextView title;

    private Activity context;
    private TextView zhifuName, zhifuNo, name, bankno;
    private EditText money;
    private TextView tvTixianAll;
    private TextView tixian;
    /**
     * Set from max_money by the parameter response and zero until then; onClick and "withdraw all"
     * compare against it.
     */
    private double yuan;//限制金额
    /**
     * Set from shop_account_money by the parameter response and zero until then.
     */
    private double yue;//用户余额
    private TextView tv_fee;
    /**
     * Holds a rate, not a sum: the amount watcher multiplies the entered amount by it.
     */
    private double fee;//手续费
    private TextView tv_finall;
    private ImageView ivTall;
    private TextView tvExplain;
    private Button submit;
    /**
     * Written from the parameter response through access$002.
     */
    private String phone = ""; // 保存数据: 手机号
    /**
     * Package-private so the parameter listener writes these strings directly. They stay as text
     * for the messages in onClick.
     */
    String maxMoney = "";
    String minMoney = "";
    /**
     * Both are replaced on every showPaypwdDialog call; the cancel and apply-response listeners
     * dismiss whichever dialog is newest through access$1100.
     */
    private AlertDialog.Builder builder;
    private AlertDialog dialog;

    // 注册由 fixHelper 提供的本地方法实现
    static {
        fixHelper.fixfunc(new int[]{23982, 23983, 23984, 23985, 23986, 23987, 23988, 23989, 23990});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * The access$ methods let the listener classes reach private state. The plain ones return a
     * field, the ones ending in 02 assign one and return the value, and access$1000 calls
     * recharge.
     */
    static String access$000(ShopTixianActivity activity) {
        return activity.phone;
    }

    static String access$002(ShopTixianActivity activity, String value) {
        activity.phone = value;
        return value;
    }

    static EditText access$100(ShopTixianActivity activity) {
        return activity.money;
    }

    static void access$1000(ShopTixianActivity activity, String value) {
        activity.recharge(value);
    }

    static AlertDialog access$1100(ShopTixianActivity activity) {
        return activity.dialog;
    }

    static Button access$200(ShopTixianActivity activity) {
        return activity.submit;
    }

    static double access$300(ShopTixianActivity activity) {
        return activity.yue;
    }

    static double access$302(ShopTixianActivity activity, double value) {
        activity.yue = value;
        return value;
    }

    static TextView access$400(ShopTixianActivity activity) {
        return activity.tvTixianAll;
    }

    static double access$500(ShopTixianActivity activity) {
        return activity.yuan;
    }

    static double access$502(ShopTixianActivity activity, double value) {
        activity.yuan = value;
        return value;
    }

    static double access$600(ShopTixianActivity activity) {
        return activity.fee;
    }

    static double access$602(ShopTixianActivity activity, double value) {
        activity.fee = value;
        return value;
    }

    static TextView access$700(ShopTixianActivity activity) {
        return activity.tv_finall;
    }

    static TextView access$800(ShopTixianActivity activity) {
        return activity.tvExplain;
    }

    static Activity access$900(ShopTixianActivity activity) {
        return activity.context;
    }

    /**
     * 充值/购买  密码输入框
     */
    private void showPaypwdDialog() {
        EditText et = new EditText(context);
        et.setId(R.id.et_paypwd);
        // Numeric password input, so the keyboard shows digits and the typed characters are
        // masked.
        et.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        builder = new AlertDialog.Builder(context);
        builder.setTitle("请输入支付密码");
        builder.setView(et);
        // Both buttons start with null listeners and are replaced after show(). getButton returns
        // the real buttons only once the dialog is shown, and custom listeners stop the automatic
        // dismiss.
        builder.setPositiveButton("确定", null);
        builder.setNegativeButton("取消", null);
        dialog = builder.show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new ShopTixianActivity$4(this, et));
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(new ShopTixianActivity$5(this));
    }

    /**
     * 余额充值
     */
    private void recharge(String yue2) {
        // The amount is read from the field at this moment rather than passed in; the token comes
        // from SharePrefrenceUtil.
        Map<String, String> params = new HashMap<>();
        params.put("token", SharePrefrenceUtil.getUserToken());
        params.put("money", money.getText().toString().trim());
        params.put("paypwd", yue2);
        // The reply is parsed as BaseMsgResonse and handed to the apply-response listener.
        NetUtils.getInstance().post(Default.shopTixianApply, params, NetUtils.BaseMsgResonse.class, new ShopTixianActivity$6(this), null);
    }

    /**
     * 设置监听
     */
    @Override
    protected void initListener() {
        // Back and submit both go through this class's onClick switch; the other two listeners are
        // separate classes.
        back.setOnClickListener(this);
        submit.setOnClickListener(this);
        tvTixianAll.setOnClickListener(new ShopTixianActivity$1(this));
        money.addTextChangedListener(new ShopTixianActivity$2(this));
    }

    @Override
    protected void initDate() {
        title.setText("店铺提现");
        // Submit stays off until the amount watcher sees a positive amount.
        submit.setEnabled(false);
    }

    /**
     * 重写初始化 View
     */
    @Override
    protected void initView() {
        // Listener classes read this through access$900 for toasts, findViewById and intents.
        context = this;
        back = (LinearLayout) findViewById(R.id.back);
        title = (TextView) findViewById(R.id.tv_title);
        tixian = (TextView) findViewById(R.id.tixian);
        money = (EditText) findViewById(R.id.money);
        tvTixianAll = (TextView) findViewById(R.id.tv_tixian_all);
        tv_fee = (TextView) findViewById(R.id.tv_fee);
        tv_finall = (TextView) findViewById(R.id.tv_finall);
        tvExplain = (TextView) findViewById(R.id.tv_explain);
        submit = (Button) findViewById(R.id.submit);
    }

    /**
     * Posts only the token. It is called from onResume, so the parameters reload on the first
     * start and on every return.
     */
    public void obtainBindState() {
        Map<String, String> params = new HashMap<>();
        params.put("token", SharePrefrenceUtil.getUserToken());
        NetUtils.getInstance().post(Default.shopTixianParams, params, ShopTxianParamsBean.class, new ShopTixianActivity$3(this), null);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_shop_tixian;
    }

    /**
     * 界面的点击事件
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.submit:
                double m;
                try {
                    m = Double.parseDouble(money.getText().toString().trim());
                } catch (NumberFormatException e) {
                    // Unparseable input becomes 0, which then fails the minimum check whenever the
                    // minimum is positive.
                    m = 0;
                }
                // minMoney must already hold a number from the parameter response. With min 10,
                // balance 300 and cap 500: 5 hits the minimum message, 400 the balance message,
                // and 300 opens the dialog. With a balance of 800, 600 hits the cap message.
                if (m < Double.parseDouble(minMoney)) {
                    Toast.makeText(context, "最低提现" + minMoney + "元", Toast.LENGTH_SHORT).show();
                } else if (m > yue) {
                    Toast.makeText(context, "可提现余额不足", Toast.LENGTH_SHORT).show();
                } else if (m > yuan) {
                    Toast.makeText(context, "单笔最多提现" + maxMoney + "元", Toast.LENGTH_SHORT).show();
                } else {
                    showPaypwdDialog();
                }
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reload the parameters on every resume, including the first one after initDate.
        obtainBindState();
    }
}
