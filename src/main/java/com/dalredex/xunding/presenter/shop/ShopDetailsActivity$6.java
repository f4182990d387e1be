/*
 * Handles the goods-detail reply for ShopDetailsActivity. It copies the phone, name, city, price,
 * images, seller name and seller head into the activity's fields, where the buy, call, chat and
 * share actions read them later.
 */
package com.dalredex.xunding.presenter.shop;

import a.does.not.Exists0;

import android.os.Build;

import android.widget.Toast;
import com.ali.fixHelper;
import com.dalredex.xunding.presenter.shop.bean.ShopDetailBean;
import com.dalredex.xunding.utils.NetUtils;

class ShopDetailsActivity$6 implements NetUtils.IResponseListener<ShopDetailBean>
{
    final ShopDetailsActivity this$0;

    static {
        // 注册本类native方法的实现
        fixHelper.fixfunc(new int[]{12803, 12804});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ShopDetailsActivity$6(ShopDetailsActivity this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onSuccess(ShopDetailBean bean) {
        // A null reply, a non-success code or missing data all end in a toast with the reason from
        // NetUtils.parseReason, and the fields keep their previous values.
        if (bean == null || bean.getCode() != NetUtils.SUCCES_CODE || bean.getData() == null) {
            Toast.makeText(ShopDetailsActivity.access$700(this$0), NetUtils.parseReason(bean), Toast.LENGTH_SHORT).show();
            return;
        }
        ShopDetailBean.DataBean data = bean.getData();
        ShopDetailsActivity.access$202(this$0, data.getPhone());
        ShopDetailsActivity.access$302(this$0, data.getGood_name());
        ShopDetailsActivity.access$402(this$0, data.getCity_name());
        ShopDetailsActivity.access$502(this$0, data.getGood_price());
        // Cleared before refilling so a second reply replaces the images rather than adding to
        // them; a null image list leaves the list empty.
        ShopDetailsActivity.access$600(this$0).clear();
        if (data.getGood_arrimg() != null) {
            ShopDetailsActivity.access$600(this$0).addAll(data.getGood_arrimg());
        }
        this$0.toUserName = data.getUser_name();
        this$0.toUserHead = data.getUser_head();
    }
}
