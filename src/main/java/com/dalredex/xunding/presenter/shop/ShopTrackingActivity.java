/*
 * Tracking screen: initDate posts token and oid to Default.shopOrderDetail and shows the courier,
 * tracking number and ship time, or shows the reply's reason on an error code. onSure opens
 * TaoBaoWebViewActivity for the same oid.
 */
package com.dalredex.xunding.presenter.shop;

import android.view.View;

import com.dalredex.xunding.presenter.shop.bean.ShopOrderDetailBean;
import com.dalredex.xunding.utils.Default;
import com.dalredex.xunding.utils.NetUtils;

/**
 * 物流追踪：订单的快递公司、单号与发货时间，可打开物流页面
 */
public class ShopTrackingActivity extends ShopOrderActionActivity {

    @Override
    protected void initDate() {
        tvTitle.setText("物流追蹤");
        etFirst.setVisibility(View.GONE);
        etSecond.setVisibility(View.GONE);
        tvSure.setText("物流詳情");
        NetUtils.getInstance().post(Default.shopOrderDetail, orderParams(), ShopOrderDetailBean.class, response -> {
            if (response.getCode() != NetUtils.SUCCES_CODE) {
                tvInfo.setText(NetUtils.parseReason(response));
                return;
            }
            ShopOrderDetailBean.DataBean data = response.getData();
            // For example, "SF", "123" and a time give "SF  123", with the ship time on the next
            // line.
            tvInfo.setText(data.getExpressname() + "  " + data.getExpressorder() + "\n發貨時間：" + data.getDeliver_time());
        }, null);
    }

    @Override
    protected void onSure() {
        // Passes oid on; TaoBaoWebViewActivity builds the page address from it.
        startActivity(new android.content.Intent(this, TaoBaoWebViewActivity.class).putExtra("oid", oid));
    }
}
