/*
 * Share button of the store-layout row, which is the layout used when the fragment type is not
 * "1". A click asks the server for share data for this row's goods id through obtainGoodShare.
 */
package com.dalredex.xunding.presenter.shop.fragment;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.dalredex.xunding.presenter.shop.bean.ShopGoodManagerBean;

class ShopGoodManagerFragment$MyShangpinAdapter$10 implements View.OnClickListener {
    final ShopGoodManagerFragment.MyShangpinAdapter this$1;
    final ShopGoodManagerBean.DataBean val$myShangpinBean;

    static {
        fixHelper.fixfunc(new int[]{13067, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ShopGoodManagerFragment$MyShangpinAdapter$10(ShopGoodManagerFragment.MyShangpinAdapter adapter, ShopGoodManagerBean.DataBean bean) {
        this.this$1 = adapter;
        val$myShangpinBean = bean;
    }

    @Override
    public void onClick(View view) {
        // The result comes back to the listener built inside obtainGoodShare, not to this class.
        this$1.obtainGoodShare(val$myShangpinBean.getGoods_id());
    }
}
