package com.dalredex.xunding.presenter.shop;

import android.view.View;

import com.dalredex.xunding.utils.Default;
import com.dalredex.xunding.utils.NetUtils;
import com.dalredex.xunding.utils.SharePrefrenceUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 待发货订单买家申请退款：看退款原因，同意（退款）或拒绝
 */
public class ShopRefundReasonActivity extends ShopOrderActionActivity {

    @Override
    protected void initDate() {
        tvTitle.setText("退款原因");
        etFirst.setVisibility(View.GONE);
        etSecond.setVisibility(View.GONE);
        tvSure.setText("同意退款");
        tvRefuse.setVisibility(View.VISIBLE);
        tvRefuse.setText("拒絕退款");
        Map<String, String> params = new HashMap<>();
        params.put("token", SharePrefrenceUtil.getUserToken());
        params.put("oid", oid);
        NetUtils.getInstance().post(Default.shopOrderDetail, params, ReasonBean.class, response -> {
            if (response.getCode() != NetUtils.SUCCES_CODE) {
                tvInfo.setText(NetUtils.parseReason(response));
                return;
            }
            tvInfo.setText("退款 HKD" + response.data.goods_price + "\n原因：" + response.data.refund_reason);
        }, null);
    }

    @Override
    protected void onSure() {
        submit(Default.shopOrderRefund);
    }

    @Override
    protected void onRefuse() {
        submit(Default.shopOrderRefuseRefund);
    }

    /** 订单详情里的退款部分 */
    static class ReasonBean extends NetUtils.BaseMsgResonse {
        Data data;

        static class Data {
            String goods_price;
            String refund_reason;
        }
    }
}
