/*
 * Turns the order-type reply into tab titles for MyOrderActivity and then asks it to build the
 * tabs.
 */
package com.dalredex.xunding.presenter.my;

import com.dalredex.xunding.utils.NetUtils;

class MyOrderResponseListener implements NetUtils.IResponseListener<MyOrderActivity.TableBean> {
    final MyOrderActivity activity;

    MyOrderResponseListener(MyOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(MyOrderActivity.TableBean objectEntity) {
        // Any other code leaves titles null and no tabs are built. Example: entries with type_name
        // "A" and "B" give titles {"A","B"}, in reply order.
        if (objectEntity.getCode() == NetUtils.SUCCES_CODE) {
            activity.titles = new String[objectEntity.getData().size()];
            for (int i = 0; i < activity.titles.length; i++) {
                activity.titles[i] = objectEntity.getData().get(i).getType_name();
            }
            activity.obtainList();
        }
    }
}
