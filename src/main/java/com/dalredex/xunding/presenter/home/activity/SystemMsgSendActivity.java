/*
 * Lets the user type a title and content and post them to Default.sendSystemMsg with the saved
 * token. startSystemMsgSend opens the screen and puts the header text in the "title" extra, which
 * initView shows. The send button and the back button share one click handler. On a success code
 * the screen posts a Message on the default EventBus and closes; on any other code or a network
 * error it stays open with the typed text so the user can send again.
 */
package com.dalredex.xunding.presenter.home.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.dalredex.xunding.R;
import com.dalredex.xunding.presenter.base.BaseActivity;
import com.dalredex.xunding.utils.Default;
import com.dalredex.xunding.utils.MsgTypes;
import com.dalredex.xunding.utils.NetUtils;
import com.dalredex.xunding.utils.SharePrefrenceUtil;

import java.util.HashMap;
import java.util.Map;

import de.greenrobot.event.EventBus;

/**
 * 发推文：标题和内容发给所有用户，发出后通知消息列表刷新
 */
public class SystemMsgSendActivity extends BaseActivity implements View.OnClickListener {
    private EditText etTitle, etContent;

    /**
     * The title passed here is only the header text of the screen, not the message title the user
     * types.
     */
    public static void startSystemMsgSend(Context context, String title) {
        Intent intent = new Intent(context, SystemMsgSendActivity.class);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_systemmsg_send;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_common_title)).setText(getIntent().getStringExtra("title"));
        etTitle = (EditText) findViewById(R.id.et_msg_title);
        etContent = (EditText) findViewById(R.id.et_msg_content);
    }

    @Override
    protected void initListener() {
        findViewById(R.id.iv_common_back).setOnClickListener(this);
        findViewById(R.id.tv_msg_send).setOnClickListener(this);
    }

    @Override
    protected void initDate() {
    }

    /**
     * Only the back and send views get this listener, so any id other than back is treated as a
     * send.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_common_back) {
            finish();
            return;
        }
        String title = etTitle.getText().toString().trim();
        String content = etContent.getText().toString().trim();
        // Both fields are trimmed first, so input that is only spaces counts as empty and nothing
        // is sent.
        if (title.isEmpty() || content.isEmpty()) {
            Toast.makeText(this, "请填写标题和内容", Toast.LENGTH_SHORT).show();
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("token", SharePrefrenceUtil.getUserToken());
        params.put("title", title);
        params.put("msg", content);
        // The form carries the token plus "title" and "msg"; the reply toast shows either the
        // success text or the reason NetUtils.parseReason takes from the reply.
        NetUtils.getInstance().post(Default.sendSystemMsg, params, NetUtils.BaseMsgResonse.class, data -> {
            Toast.makeText(this, data.getCode() == NetUtils.SUCCES_CODE ? "发送成功" : NetUtils.parseReason(data), Toast.LENGTH_SHORT).show();
            // Only on success is a Message with what = MsgTypes.MSG_LOGOUT posted and the screen
            // finished; a failed reply leaves the form as it was.
            if (data.getCode() == NetUtils.SUCCES_CODE) {
                Message message = Message.obtain();
                message.what = MsgTypes.MSG_LOGOUT;
                EventBus.getDefault().post(message);
                finish();
            }
        }, t -> Toast.makeText(this, NetUtils.ERROR_MSG, Toast.LENGTH_SHORT).show());
    }
}
