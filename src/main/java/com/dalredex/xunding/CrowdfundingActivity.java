/*
 * Crowdfunding project screen: it embeds the project's web page, shows funding figures from the
 * server, and lets the user choose a number of shares and pay for them with a password. onCreate
 * takes the page address from the intent, with its gid parameter as the project id. onResume
 * fetches the details through CrowdfundingActivity$2, which sets the share price and the remaining
 * shares. The count watcher, CrowdfundingActivity$1, uses these to clamp the count and show the
 * total. The support button opens a password dialog whose confirm button calls zhichi, and
 * CrowdfundingActivity$5 closes it on success.
 */
package com.dalredex.xunding;

import a.does.not.Exists0;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ali.fixHelper;
import com.dalredex.xunding.utils.Default;
import com.dalredex.xunding.utils.SharePrefrenceUtil;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;

public class CrowdfundingActivity extends BaseActivity implements View.OnClickListener {

    static {
        fixHelper.fixfunc(new int[]{18567, 18568, 18569, 18570, 18571, 18572});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    private LinearLayout back;
    private RelativeLayout detail, rootview, record;
    private Intent intent;
    /**
     * url starts as the intent's address and is replaced by the address in the detail response. id
     * is its gid, null when the address has none. one_price is the per-share price as text and
     * stays null until the details load.
     */
    private String id, url, one_price;
    private WebView webView;
    private ProgressBar pb;
    private ImageView iv;
    private TextView title, time, num, intro, huibao, price, totle_money;
    /**
     * Remaining whole shares, set from the detail response. It is 0 until then, which caps the
     * count at 0.
     */
    private int has_fen;
    private Button btn, add, jian;
    private EditText fen;
    private AlertDialog.Builder builder;
    private Activity context;
    private LayoutInflater inflater;
    /**
     * The payment dialog last built by showDialog; both the cancel path and the success path
     * dismiss this instance.
     */
    private AlertDialog dialog;

    // Accessors used by the natively patched inner classes
    static EditText access$000(CrowdfundingActivity activity) {
        return activity.fen;
    }

    static Activity access$100(CrowdfundingActivity activity) {
        return activity.context;
    }

    static TextView access$1000(CrowdfundingActivity activity) {
        return activity.num;
    }

    static TextView access$1100(CrowdfundingActivity activity) {
        return activity.time;
    }

    static TextView access$1200(CrowdfundingActivity activity) {
        return activity.intro;
    }

    static String access$1302(CrowdfundingActivity activity, String value) {
        activity.url = value;
        return value;
    }

    /**
     * Lets the dialog's confirm listener send the support request with the typed password.
     */
    static void access$1400(CrowdfundingActivity activity, String password) {
        activity.zhichi(password);
    }

    static AlertDialog access$1500(CrowdfundingActivity activity) {
        return activity.dialog;
    }

    static int access$200(CrowdfundingActivity activity) {
        return activity.has_fen;
    }

    /**
     * Returns the value so the detail callback can store the share count and use it in the same
     * expression.
     */
    static int access$202(CrowdfundingActivity activity, int value) {
        activity.has_fen = value;
        return value;
    }

    static String access$300(CrowdfundingActivity activity) {
        return activity.one_price;
    }

    static String access$302(CrowdfundingActivity activity, String value) {
        activity.one_price = value;
        return value;
    }

    static TextView access$400(CrowdfundingActivity activity) {
        return activity.totle_money;
    }

    static ImageView access$500(CrowdfundingActivity activity) {
        return activity.iv;
    }

    static TextView access$600(CrowdfundingActivity activity) {
        return activity.title;
    }

    static TextView access$700(CrowdfundingActivity activity) {
        return activity.price;
    }

    static ProgressBar access$800(CrowdfundingActivity activity) {
        return activity.pb;
    }

    static TextView access$900(CrowdfundingActivity activity) {
        return activity.huibao;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crowdfunding);
        context = this;
        inflater = LayoutInflater.from(this);
        intent = getIntent();
        url = intent.getStringExtra("url");
        // 众筹详情页地址带 gid（Default.goLivingDetailH5），其它网页没有
        id = Uri.parse(url).getQueryParameter("gid");
        initViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (id == null) {
            return;
        }
        // 每次回到页面都重新取众筹信息（剩余份数、进度）
        RequestParams params = new RequestParams();
        params.addBodyParameter("gid", id);
        params.addBodyParameter("token", SharePrefrenceUtil.getUserToken());
        // The stored user token is sent along with the project id, and the result arrives in
        // CrowdfundingActivity$2.
        new HttpUtils().send(HttpRequest.HttpMethod.POST, Default.aligityDetail, params, new CrowdfundingActivity$2(this));
    }
    private void initViews() {
        back = (LinearLayout) findViewById(R.id.back);
        rootview = (RelativeLayout) findViewById(R.id.rootview);
        detail = (RelativeLayout) findViewById(R.id.detail);
        record = (RelativeLayout) findViewById(R.id.record);
        webView = (WebView) findViewById(R.id.webView);
        pb = (ProgressBar) findViewById(R.id.pb);
        iv = (ImageView) findViewById(R.id.iv);
        title = (TextView) findViewById(R.id.title);
        time = (TextView) findViewById(R.id.time);
        num = (TextView) findViewById(R.id.num);
        intro = (TextView) findViewById(R.id.intro);
        huibao = (TextView) findViewById(R.id.huibao);
        price = (TextView) findViewById(R.id.price);
        totle_money = (TextView) findViewById(R.id.totle_money);
        btn = (Button) findViewById(R.id.btn);
        add = (Button) findViewById(R.id.add);
        jian = (Button) findViewById(R.id.jian);
        fen = (EditText) findViewById(R.id.fen);
        back.setOnClickListener(this);
        detail.setOnClickListener(this);
        record.setOnClickListener(this);
        btn.setOnClickListener(this);
        add.setOnClickListener(this);
        jian.setOnClickListener(this);
        // It runs on every change to fen, including the changes made by the add and minus buttons.
        fen.addTextChangedListener(new CrowdfundingActivity$1(this));
        webView.getSettings().setJavaScriptEnabled(true);
        // Loads the intent's address. A later change to url from the detail response does not
        // reload this view.
        webView.loadUrl(url);
    }

    @Override
    public void onClick(View v) {
        String str = fen.getText().toString();
        // The count is read once, before the switch, and an empty field counts as 0.
        int count = str.length() == 0 ? 0 : Integer.parseInt(str);
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.add:
                // 超出剩余份数时由输入监听改回
                fen.setText(String.valueOf(count + 1));
                break;
            case R.id.jian:
                // Minus stops at 0, so this button never makes the field negative.
                if (count > 0) {
                    fen.setText(String.valueOf(count - 1));
                }
                break;
            case R.id.btn:
                // Zero shares cannot be paid for; only a toast is shown.
                if (count == 0) {
                    Toast.makeText(context, "请输入支持份数", Toast.LENGTH_SHORT).show();
                    return;
                }
                showDialog();
                break;
            case R.id.detail:
                Intent web = new Intent(context, CrowdfundingWebviewActivity.class);
                // Passes url as it is now: the response's address once the details have loaded,
                // and the intent's address before that.
                web.putExtra("url", url);
                web.putExtra("title", "项目详情");
                startActivity(web);
                break;
            case R.id.record:
                startActivity(new Intent(context, MyZhongchouActivity.class));
                break;
        }
    }

    private void zhichi(String password) {
        RequestParams params = new RequestParams();
        params.addBodyParameter("token", SharePrefrenceUtil.getUserToken());
        params.addBodyParameter("gid", id);
        // Sends the field's text as it stands at confirm time, which the watcher has already
        // clamped to the remaining shares.
        params.addBodyParameter("fen", fen.getText().toString());
        params.addBodyParameter("paypwd", password);
        new HttpUtils().send(HttpRequest.HttpMethod.POST, Default.aligitySupport, params, new CrowdfundingActivity$5(this));
    }

    private void showDialog() {
        // Each tap makes a new builder and dialog and overwrites the dialog field, so only the
        // latest dialog can be reached to dismiss it.
        builder = new AlertDialog.Builder(context);
        View view = inflater.inflate(R.layout.dialog_zhichi, null);
        EditText et_pwd = (EditText) view.findViewById(R.id.pwd_text);
        TextView tv_jine = (TextView) view.findViewById(R.id.tv_jine);
        // totle_money already ends in 元, so fen "3" and a total of "301.50元" read
        // "支持3份，需支付301.50元".
        tv_jine.setText("支持" + fen.getText() + "份，需支付" + totle_money.getText());
        Button no = (Button) view.findViewById(R.id.left_bt);
        Button yes = (Button) view.findViewById(R.id.right_bt);
        no.setOnClickListener(new CrowdfundingActivity$4(this));
        yes.setOnClickListener(new CrowdfundingActivity$3(this, et_pwd));
        builder.setView(view);
        dialog = builder.create();
        dialog.show();
    }

}
