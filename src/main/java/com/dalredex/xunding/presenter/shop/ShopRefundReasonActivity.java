/*
 * Refund-request review: it inherits ShopSureRebackActivity's buttons, so onSure posts to
 * Default.shopOrderRefund and onRefuse to Default.shopOrderRefuseRefund. initDate also loads the
 * order detail to show the amount and reason.
 */
package com.dalredex.xunding.presenter.shop;

import android.view.View;

import com.dalredex.xunding.presenter.shop.bean.ShopOrderDetailBean;
import com.dalredex.xunding.utils.Default;
import com.dalredex.xunding.utils.NetUtils;

/**
 * 待发货订单买家申请退款：看退款原因，同意（退款）或拒绝（两个按钮同确认退货页）
 */
public class ShopRefundReasonActivity extends ShopSureRebackActivity {

    @Override
    protected void initDate() {
        tvTitle.setText("退款原因");
        etFirst.setVisibility(View.GONE);
        etSecond.setVisibility(View.GONE);
        tvSure.setText("同意退款");
        tvRefuse.setVisibility(View.VISIBLE);
        tvRefuse.setText("拒絕退款");
        NetUtils.getInstance().post(Default.shopOrderDetail, orderParams(), ShopOrderDetailBean.class, response -> {
            if (response.getCode() != NetUtils.SUCCES_CODE) {
                tvInfo.setText(NetUtils.parseReason(response));
                return;
            }
            // The price follows the HKD prefix directly; for example, 120 gives "退款 HKD120", with
            // the reason on the next line.
            tvInfo.setText("退款 HKD" + response.getData().getGoods_price() + "\n原因：" + response.getData().getRefund_reason());
        }, null);
    }
}
