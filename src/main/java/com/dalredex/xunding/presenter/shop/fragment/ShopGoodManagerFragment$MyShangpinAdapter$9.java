/*
 * Edit button of the store-layout row. Like the online-layout edit button, it opens a floating
 * input dialog whose send callback submits the new price for this goods id.
 */
package com.dalredex.xunding.presenter.shop.fragment;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import android.widget.TextView;
import com.dalredex.xunding.presenter.wedgit.InputFLoatDialog;
import com.ali.fixHelper;
import com.dalredex.xunding.presenter.shop.bean.ShopGoodManagerBean;

class ShopGoodManagerFragment$MyShangpinAdapter$9 implements View.OnClickListener {
    final ShopGoodManagerFragment.MyShangpinAdapter this$1;
    final ShopGoodManagerBean.DataBean val$myShangpinBean;

    static {
        fixHelper.fixfunc(new int[]{21335, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ShopGoodManagerFragment$MyShangpinAdapter$9(ShopGoodManagerFragment.MyShangpinAdapter adapter, ShopGoodManagerBean.DataBean bean) {
        this.this$1 = adapter;
        val$myShangpinBean = bean;
    }

    @Override
    public void onClick(View view) {
        InputFLoatDialog dialog = new InputFLoatDialog();
        // Both layouts use the same $2 callback class, so a price change behaves the same from
        // either type.
        dialog.addSendCallBack(new ShopGoodManagerFragment$MyShangpinAdapter$2(this$1, val$myShangpinBean));
        dialog.createDefault(this$1.getContext(), new TextView(this$1.getContext()));
    }
}
