/*
 * Take-down button of the online-layout row. A click opens the confirmation dialog built in
 * submitDown for this goods id and row position.
 */
package com.dalredex.xunding.presenter.shop.fragment;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.dalredex.xunding.presenter.shop.bean.ShopGoodManagerBean;

class ShopGoodManagerFragment$MyShangpinAdapter$4 implements View.OnClickListener {
    final ShopGoodManagerFragment.MyShangpinAdapter this$1;
    final ShopGoodManagerBean.DataBean val$myShangpinBean;
    final int val$position;

    static {
        fixHelper.fixfunc(new int[]{23729, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ShopGoodManagerFragment$MyShangpinAdapter$4(ShopGoodManagerFragment.MyShangpinAdapter adapter, ShopGoodManagerBean.DataBean bean, int position) {
        this.this$1 = adapter;
        val$myShangpinBean = bean;
        // The position is the bind-time index, which the reply listener later uses to remove the
        // row from the shared list.
        val$position = position;
    }

    @Override
    public void onClick(View view) {
        this$1.submitDown(val$myShangpinBean.getGoods_id(), val$position);
    }
}
