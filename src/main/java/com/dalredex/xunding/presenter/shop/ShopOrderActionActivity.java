/*
 * Base screen for a seller acting on one order: it binds a shared layout (title, info, two inputs,
 * two buttons) and reads oid from the intent. Subclasses label the form in initDate and implement
 * onSure, and optionally onRefuse; these usually call submit, which merges token, oid and extra
 * pairs and posts them with a toast for every reply.
 */
package com.dalredex.xunding.presenter.shop;

import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.dalredex.xunding.R;
import com.dalredex.xunding.presenter.base.BaseActivity;
import com.dalredex.xunding.utils.EventAction;
import com.dalredex.xunding.utils.NetUtils;
import com.dalredex.xunding.utils.SharePrefrenceUtil;

import java.util.HashMap;
import java.util.Map;

import de.greenrobot.event.EventBus;

/**
 * 卖家对一个订单（intent 的 oid）做一件事的页面：发货、退款、改价、提醒……
 * 成功后通知订单列表刷新（EventAction.ACTION_SHOP_UPDATE_ORDER）并关闭
 */
public abstract class ShopOrderActionActivity extends BaseActivity implements View.OnClickListener {
    protected ImageView ivBack;
    protected TextView tvTitle;
    protected TextView tvInfo;
    protected EditText etFirst;
    protected EditText etSecond;
    protected TextView tvSure;
    protected TextView tvRefuse;
    protected String oid;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_shop_order_action;
    }

    @Override
    protected void initView() {
        ivBack = (ImageView) findViewById(R.id.iv_back);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvInfo = (TextView) findViewById(R.id.tv_info);
        etFirst = (EditText) findViewById(R.id.et_first);
        etSecond = (EditText) findViewById(R.id.et_second);
        tvSure = (TextView) findViewById(R.id.tv_sure);
        tvRefuse = (TextView) findViewById(R.id.tv_refuse);
        // Read here so that subclasses' initDate and orderParams can use it.
        oid = getIntent().getStringExtra("oid");
    }

    @Override
    protected void initListener() {
        ivBack.setOnClickListener(this);
        tvSure.setOnClickListener(this);
        tvRefuse.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Compares view identity, so only the three views registered in initListener reach these
        // branches.
        if (v == ivBack) {
            finish();
        } else if (v == tvSure) {
            onSure();
        } else if (v == tvRefuse) {
            onRefuse();
        }
    }

    /** 确定按钮 */
    protected abstract void onSure();

    /** 第二个按钮（有的页面才显示） */
    protected void onRefuse() {
    }

    /** 以 token、oid 和给出的参数（键、值交替）请求 url */
    protected void submit(String url, String... keyValues) {
        // Starts from orderParams; a pair below whose key is token or oid replaces that value.
        Map<String, String> params = orderParams();
        // Reads the arguments as key-value pairs; a trailing key with no value is ignored. For
        // example, ("price", "12.5") adds price=12.5, while three arguments add only the first
        // pair.
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            params.put(keyValues[i], keyValues[i + 1]);
        }
        NetUtils.getInstance().post(url, params, NetUtils.BaseMsgResonse.class, response -> {
            // The reason toast appears for both success and error codes.
            Toast.makeText(this, NetUtils.parseReason(response), Toast.LENGTH_SHORT).show();
            if (response.getCode() == NetUtils.SUCCES_CODE) {
                // Subscribers tell this message apart by its what field alone; it carries no order
                // data.
                Message message = Message.obtain();
                message.what = EventAction.ACTION_SHOP_UPDATE_ORDER;
                EventBus.getDefault().post(message);
                // Finishes only on success, so the user can correct the input after an error code.
                finish();
            }
        }, t -> Toast.makeText(this, NetUtils.ERROR_MSG, Toast.LENGTH_SHORT).show());
    }

    /** 这个订单的请求参数：token 与 oid */
    protected Map<String, String> orderParams() {
        // A new map on each call, so keys added for one request never leak into the next.
        Map<String, String> params = new HashMap<>();
        params.put("token", SharePrefrenceUtil.getUserToken());
        params.put("oid", oid);
        return params;
    }
}
