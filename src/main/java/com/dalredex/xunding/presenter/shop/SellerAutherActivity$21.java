/*
 * Response listener for the shop-classification request that obtanShopClasssify sends from
 * initDate. On a non-null body it stores the type tree and splits it into the offline (line) and
 * online category beans, plus the matching name lists the category popup shows. It then writes the
 * entry fee into the price label and the submit view. A null body or null data returns silently
 * and leaves type null, which showCategoryListWindow then reports as an error.
 */
package com.dalredex.xunding.presenter.shop;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.dalredex.xunding.presenter.shop.bean.ShopClassifyBean;
import com.dalredex.xunding.utils.NetUtils;

class SellerAutherActivity$21 implements NetUtils.IResponseListener {
    final SellerAutherActivity this$0;

    SellerAutherActivity$21(SellerAutherActivity activity) {
        this.this$0 = activity;
    }

    public void onSuccess(ShopClassifyBean shopClassifyBean) {
        if (shopClassifyBean == null || shopClassifyBean.getData() == null) {
            return;
        }
        this$0.type = shopClassifyBean.getData().getType();
        this$0.line = this$0.type.getLine();
        this$0.online = this$0.type.getOnline();
        // Clearing first keeps each name list the same length and order as its bean list, even if
        // this reply arrives more than once.
        this$0.lineList.clear();
        for (ShopClassifyBean.DataBean.TypeBean.LineBean bean : this$0.line) {
            this$0.lineList.add(bean.getType_name());
        }
        this$0.onlineList.clear();
        for (ShopClassifyBean.DataBean.TypeBean.OnlineBean bean : this$0.online) {
            this$0.onlineList.add(bean.getType_name());
        }
        this$0.fee = shopClassifyBean.getData().getFee();
        // For example, fee 200 shows "¥200" in the price label and "支付200元并提交" on the submit view.
        SellerAutherActivity.access$1600(this$0).setText("¥" + this$0.fee);
        SellerAutherActivity.access$1700(this$0).setText("支付" + this$0.fee + "元并提交");
    }

    @Override
    public void onSuccess(Object result) {
        onSuccess((ShopClassifyBean) result);
    }

    static {
        fixHelper.fixfunc(new int[]{30472, 30473});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }
}
