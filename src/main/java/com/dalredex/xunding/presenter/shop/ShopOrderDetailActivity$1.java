/*
 * Handles the order-detail reply for ShopOrderDetailActivity. On a non-success code it shows the
 * server reason as a toast. Otherwise it stores the data bean in buyOrderBean and fills the buyer
 * name, recipient line, address and remark views through the activity's access methods.
 */
package com.dalredex.xunding.presenter.shop;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.dalredex.xunding.presenter.shop.bean.ShopOrderDetailBean;
import com.dalredex.xunding.utils.NetUtils;

class ShopOrderDetailActivity$1 implements NetUtils.IResponseListener {
    final ShopOrderDetailActivity this$0;

    // native method bodies are supplied by fixHelper
    static {
        fixHelper.fixfunc(new int[]{19253, 19254});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ShopOrderDetailActivity$1(ShopOrderDetailActivity activity) {
        this.this$0 = activity;
    }

    public void onSuccess(ShopOrderDetailBean tableBean) {
        if (tableBean.getCode() != NetUtils.SUCCES_CODE) {
            android.widget.Toast.makeText(this$0, NetUtils.parseReason(tableBean), android.widget.Toast.LENGTH_SHORT).show();
            return;
        }
        ShopOrderDetailBean.DataBean data = tableBean.getData();
        // buyOrderBean stays null until this line runs, which is why the contact-buyer click
        // checks it for null.
        this$0.buyOrderBean = data;
        ShopOrderDetailActivity.access$000(this$0).setText(data.getNuser_name());
        ShopOrderDetailBean.DataBean.AddressBean address = data.getAddress();
        // Name "A" and phone "123" show as "A  123", with two spaces between them.
        ShopOrderDetailActivity.access$100(this$0).setText(address.getName() + "  " + address.getMain_phone());
        ShopOrderDetailActivity.access$200(this$0).setText(address.getAddress());
        ShopOrderDetailActivity.access$300(this$0).setText(data.getRemarks());
    }

    @Override
    public void onSuccess(Object response) {
        // The generic callback casts to the bean type; the request names
        // ShopOrderDetailBean.class, so the cast matches.
        onSuccess((ShopOrderDetailBean) response);
    }
}
