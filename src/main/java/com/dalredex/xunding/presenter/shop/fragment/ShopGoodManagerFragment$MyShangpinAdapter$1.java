/*
 * Click handler for a row's main area that opens the goods detail screen for the bean captured
 * when the row was bound.
 */
package com.dalredex.xunding.presenter.shop.fragment;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import android.content.Intent;
import com.dalredex.xunding.presenter.shop.ShopDetailsActivity;
import com.ali.fixHelper;
import com.dalredex.xunding.presenter.shop.bean.ShopGoodManagerBean;

class ShopGoodManagerFragment$MyShangpinAdapter$1 implements View.OnClickListener {
    final ShopGoodManagerFragment.MyShangpinAdapter this$1;
    final ShopGoodManagerBean.DataBean val$myShangpinBean;

    static {
        fixHelper.fixfunc(new int[]{23510, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Each bind creates a new handler, so the captured bean is the one the row shows at that
     * moment.
     */
    ShopGoodManagerFragment$MyShangpinAdapter$1(ShopGoodManagerFragment.MyShangpinAdapter adapter, ShopGoodManagerBean.DataBean bean) {
        this.this$1 = adapter;
        val$myShangpinBean = bean;
    }

    @Override
    public void onClick(View view) {
        // The adapter's Activity is used as the context for both the Intent and startActivity, and
        // the goods id travels under the extra key "gid".
        Intent intent = new Intent(this$1.getContext(), ShopDetailsActivity.class);
        intent.putExtra("gid", val$myShangpinBean.getGoods_id());
        this$1.getContext().startActivity(intent);
    }
}
