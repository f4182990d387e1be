/*
 * Converts the publish-type reply into tab titles for MyPublishShopActivity and then has it build
 * the tabs.
 */
package com.dalredex.xunding.presenter.my;

import com.dalredex.xunding.utils.NetUtils;

class MyPublishShopResponseListener implements NetUtils.IResponseListener<MyPublishShopActivity.TableBean> {
    final MyPublishShopActivity activity;

    MyPublishShopResponseListener(MyPublishShopActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(MyPublishShopActivity.TableBean objectEntity) {
        // Only the success code builds tabs; otherwise titles stays null. Example: three entries
        // yield a three-element titles array in reply order.
        if (objectEntity.getCode() == NetUtils.SUCCES_CODE) {
            activity.titles = new String[objectEntity.getData().size()];
            for (int i = 0; i < activity.titles.length; i++) {
                activity.titles[i] = objectEntity.getData().get(i).getType_name();
            }
            activity.obtainList();
        }
    }
}
