/*
 * Handles the withdrawal parameter response. On failure it shows the server reason; on success it
 * stores the balance, cap, fee rate, phone and the min/max strings on the activity and fills the
 * balance, "withdraw all" and explanation labels. It runs after every onResume request, so the
 * figures reload each time the screen returns.
 */
package com.dalredex.xunding.presenter.shop;

import a.does.not.Exists0;

import android.os.Build;

import android.widget.TextView;
import android.widget.Toast;
import com.dalredex.xunding.R;
import com.ali.fixHelper;
import com.dalredex.xunding.presenter.shop.bean.ShopTxianParamsBean;
import com.dalredex.xunding.utils.NetUtils;

class ShopTixianActivity$3 implements NetUtils.IResponseListener {
    final ShopTixianActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{14769, 14770});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ShopTixianActivity$3(ShopTixianActivity shopTixianActivity) {
        this.this$0 = shopTixianActivity;
    }

    public void onSuccess(ShopTxianParamsBean bean) {
        // A null bean, a non-success code or missing data stops here before any field is written,
        // so earlier values stay in place.
        if (bean == null || bean.getCode() != NetUtils.SUCCES_CODE || bean.getData() == null) {
            Toast.makeText(ShopTixianActivity.access$900(this$0), NetUtils.parseReason(bean), Toast.LENGTH_SHORT).show();
            return;
        }
        ShopTxianParamsBean.DataBean data = bean.getData();
        // These three parsed numbers feed the "withdraw all" min, the fee calculation and the
        // submit checks. A value that does not parse throws here, after any earlier fields were
        // already set.
        ShopTixianActivity.access$302(this$0, Double.parseDouble(data.getShop_account_money()));
        ShopTixianActivity.access$502(this$0, Double.parseDouble(data.getMax_money()));
        ShopTixianActivity.access$602(this$0, Double.parseDouble(data.getFee()));
        ShopTixianActivity.access$002(this$0, data.getPhone());
        // Min and max are kept as the raw server strings: min is parsed on each submit click, and
        // max appears only in the over-cap message.
        this$0.minMoney = data.getMin_money();
        this$0.maxMoney = data.getMax_money();
        ShopTixianActivity.access$400(this$0).setText("全部提现");
        ((TextView) ShopTixianActivity.access$900(this$0).findViewById(R.id.tixian)).setText("可提现余额：" + data.getShop_account_money() + "元");
        ShopTixianActivity.access$800(this$0).setText(data.getInfo());
    }

    /**
     * Generic listener entry point; the cast holds because obtainBindState asked NetUtils to parse
     * the reply as ShopTxianParamsBean.
     */
    @Override
    public void onSuccess(Object result) {
        onSuccess((ShopTxianParamsBean) result);
    }
}
