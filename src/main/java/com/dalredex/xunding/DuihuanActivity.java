/*
 * Screen for exchanging balance into coins. The submit button checks the amount, then opens a
 * payment password dialog whose cancel and confirm buttons use DuihuanActivity$2 and
 * DuihuanActivity$1. Confirming calls recharge, which POSTs the token, amount and password to
 * Constants.EXCHANGE, and DuihuanActivity$3 handles the reply. Those classes reach the context,
 * the dialog and recharge through the static access$ methods. onCreate must run first because it
 * sets context and the views they rely on.
 */
package com.dalredex.xunding;

import a.does.not.Exists0;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;

import org.json.JSONObject;
import android.view.LayoutInflater;
import android.widget.Toast;
import com.dalredex.xunding.utils.Constants;
import com.dalredex.xunding.utils.SharePrefrenceUtil;
import com.dalredex.xunding.utils.StringToFloat;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;

public class DuihuanActivity extends BaseActivity implements View.OnClickListener{
    /**
     * Amount field. Its raw text is validated on submit and then read again, trimmed, both for the
     * dialog label and for the request body.
     */
    private EditText money;
    private LinearLayout back;
    private Button submit;
    private String url;
    private TextView title;
    /**
     * Set to this in onCreate. The listener and callback classes use it as the Toast context and
     * as the activity to finish.
     */
    private Activity context;

    // Binds the native method bodies at class load.
    static {
        fixHelper.fixfunc(new int[]{16322, 16323, 16324, 16325, 16326});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    // Accessors called by name from the native handlers of the listener and callback classes.
    static Activity access$000(DuihuanActivity activity) {
        return activity.context;
    }

    static void access$100(DuihuanActivity activity, String pwd) {
        activity.recharge(pwd);
    }

    static AlertDialog access$200(DuihuanActivity activity) {
        return activity.dialog;
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_base_back:
                finish();
                break;
            case R.id.btn_submit:
                // Only a return value of exactly 2 from getStringInt lets the dialog open. Any
                // other value shows the amount prompt and stops here.
                if (StringToFloat.getStringInt(money.getText().toString()) != 2) {
                    Toast.makeText(context, "请输入兑换金额", Toast.LENGTH_SHORT).show();
                    return;
                }
                showPaypwdDialog();
                break;
        }
    }
    private void recharge(String pwd) {
        RequestParams params = new RequestParams();
        params.addBodyParameter("token", SharePrefrenceUtil.getUserToken());
        // The amount is read and trimmed again at send time, while the check in onClick ran on the
        // untrimmed text.
        params.addBodyParameter("money", money.getText().toString().trim());
        params.addBodyParameter("paypwd", pwd);
        // A new HttpUtils is created for each request. The reply goes to DuihuanActivity$3, which
        // dismisses the dialog on success and finishes the screen on the success code.
        new HttpUtils().send(HttpRequest.HttpMethod.POST, Constants.EXCHANGE, params, new DuihuanActivity$3(this));
    }
    public DuihuanActivity(){

    };
    private void showPaypwdDialog() {
        // Each submit creates a new builder and dialog that replace the fields, so access$200
        // returns the most recently shown dialog.
        builder = new AlertDialog.Builder(context);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_zhichi, null);
        EditText et = (EditText) view.findViewById(R.id.pwd_text);
        ((TextView) view.findViewById(R.id.tv_jine)).setText("用" + money.getText().toString().trim() + "元余额兑换鼎币");
        view.findViewById(R.id.left_bt).setOnClickListener(new DuihuanActivity$2(this));
        // The confirm listener receives this dialog's own password field, so it reads what was
        // typed in this instance.
        view.findViewById(R.id.right_bt).setOnClickListener(new DuihuanActivity$1(this, et));
        builder.setView(view);
        dialog = builder.create();
        dialog.show();
    }
    private native void httpYun(JSONObject jsonObject) ;
    private AlertDialog.Builder builder;
    private AlertDialog dialog;
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_duihuan);
        // This must be set before any listener fires, because the dialog builder and every toast
        // in the listener classes use it.
        context = this;
        back = (LinearLayout) findViewById(R.id.ll_base_back);
        title = (TextView) findViewById(R.id.tv_base_title);
        money = (EditText) findViewById(R.id.et_money);
        submit = (Button) findViewById(R.id.btn_submit);
        title.setText("兑换鼎币");
        back.setOnClickListener(this);
        submit.setOnClickListener(this);
    }
}
