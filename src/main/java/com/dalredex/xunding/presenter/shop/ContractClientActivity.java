/*
 * Lets the user ask the platform to step in on an order. The screen takes an order number, which
 * can be prefilled from the launching intent's "num" extra, and a problem description. Tapping the
 * submit text checks both fields, creates a loading dialog, and posts the token, number and
 * content. ContractSubmitListener then reads the dialog back through the static accessor to
 * dismiss it, and closes the screen when the request succeeds.
 */
package com.dalredex.xunding.presenter.shop;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import android.widget.Toast;
import com.dalredex.xunding.R;
import com.dalredex.xunding.utils.Default;
import com.dalredex.xunding.utils.NetUtils;
import com.dalredex.xunding.utils.SharePrefrenceUtil;
import java.util.HashMap;
import java.util.Map;
import com.ali.fixHelper;
import com.dalredex.xunding.view.LoaddingDialog;

public class ContractClientActivity extends AppCompatActivity implements android.view.View.OnClickListener {

    private TextView tvContractClient;
    /**
     * Assigned only in submitQuestion, just before the request is sent, so it stays null until the
     * first valid submit; the response listener dismisses it.
     */
    private LoaddingDialog loaddingDialog;

    // Registers the hot-fix implementations of this class's native methods.
    static {
        fixHelper.fixfunc(new int[]{32170, 32171, 32172, 32173, 32174});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Static accessor that lets ContractSubmitListener, a separate class, reach the private
     * dialog.
     */
    static LoaddingDialog access$000(ContractClientActivity activity) {
        return activity.loaddingDialog;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contract_client);
        ((TextView) findViewById(R.id.tv_title)).setText("申请平台介入");
        findViewById(R.id.back).setOnClickListener(this);
        tvContractClient = (TextView) findViewById(R.id.tv_contract_client);
        tvContractClient.setOnClickListener(this);
        // A caller may pass the order number in; without it the field is left empty for the user
        // to fill.
        String num = getIntent().getStringExtra("num");
        if (num != null) {
            getEtContractNum().setText(num);
        }
    }

    @Override
    public void onClick(View v) {
        // Only the back view and the submit text get this listener, so any click that is not on
        // the submit text closes the screen.
        if (v.getId() == R.id.tv_contract_client) {
            submitQuestion();
        } else {
            finish();
        }
    }

    private void submitQuestion() {
        String num = getEtContractNum().getText().toString().trim();
        String content = getEtContractContent().getText().toString().trim();
        // Both fields are trimmed first, so input of only spaces counts as empty and stops here
        // with a toast before any request is made.
        if (num.length() == 0) {
            Toast.makeText(this, "请输入订单号", Toast.LENGTH_SHORT).show();
            return;
        }
        if (content.length() == 0) {
            Toast.makeText(this, "请描述问题", Toast.LENGTH_SHORT).show();
            return;
        }
        // The dialog must be set before the post, because the listener fetches this field to
        // dismiss it.
        loaddingDialog = new LoaddingDialog(this);
        Map<String, String> params = new HashMap<>();
        params.put("token", SharePrefrenceUtil.getUserToken());
        params.put("num", num);
        params.put("content", content);
        NetUtils.getInstance().post(Default.submitQuestion, params, NetUtils.BaseMsgResonse.class, new ContractSubmitListener(this), null);
    }

    private EditText getEtContractNum() {
        return (EditText) findViewById(R.id.et_contract_num);
    }

    private EditText getEtContractContent() {
        return (EditText) findViewById(R.id.et_contract_content);
    }
}
