/*
 * Applies the item-detail reply to MyPublishShopDetailActivity, writing each field into its view
 * through the activity's static accessors.
 */
package com.dalredex.xunding.presenter.my;

import com.dalredex.xunding.presenter.my.bean.MyPublishShopDetailBean;
import com.dalredex.xunding.utils.NetUtils;

class MyPublishShopDetailResponseListener implements NetUtils.IResponseListener<MyPublishShopDetailBean> {
    final MyPublishShopDetailActivity activity;

    MyPublishShopDetailResponseListener(MyPublishShopDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(MyPublishShopDetailBean objectEntity) {
        // On failure nothing is written and the views keep their layout text. Mapping: goods goes
        // to title, description to username2, address to address and to_user_name to shouhuoren;
        // the nested userinfo supplies the money and username1.
        if (objectEntity.isSuccess()) {
            MyPublishShopDetailBean.DataEntity bean = objectEntity.getData();
            MyPublishShopDetailActivity.getOrderDetailsTitle(activity).setText(bean.getGoods());
            MyPublishShopDetailActivity.getOrderDetailsUsername2(activity).setText(bean.getDescription());
            MyPublishShopDetailActivity.getOrderDetailsAddress(activity).setText(bean.getAddress());
            MyPublishShopDetailActivity.getOrderDetailsShouhuoren(activity).setText(bean.getTo_user_name());
            // The amount gets the 币 suffix, so a t_currency of 50 shows as "50币".
            MyPublishShopDetailActivity.getOrderDetailsMoney(activity).setText(bean.getUserinfo().getT_currency() + "币");
            MyPublishShopDetailActivity.getOrderDetailsUsername1(activity).setText(bean.getUserinfo().getName());
        }
    }
}
