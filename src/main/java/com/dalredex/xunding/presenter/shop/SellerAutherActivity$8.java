/*
 * Item-click handler for the main-goods-category popup built by showShopCategoryListWindow. It
 * receives the category beans, their names and the popup itself, and the two lists must be in the
 * same order. A row position then picks the matching bean's id into shopGoodTypeId and the
 * matching name into the category label, and the popup is closed.
 */
package com.dalredex.xunding.presenter.shop;

import com.dalredex.xunding.presenter.shop.bean.ShopGoodClassify;
import a.does.not.Exists0;

import android.os.Build;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListPopupWindow;

import com.ali.fixHelper;

import java.util.List;

class SellerAutherActivity$8 implements AdapterView.OnItemClickListener {
    final SellerAutherActivity this$0;
    final List val$shopClassifyBeanData;
    final List val$data;
    final ListPopupWindow val$shopGoodlistPopupWindow;

    SellerAutherActivity$8(SellerAutherActivity activity, List shopClassifyBeanData, List data, ListPopupWindow shopGoodlistPopupWindow) {
        this.this$0 = activity;
        this.val$shopClassifyBeanData = shopClassifyBeanData;
        this.val$data = data;
        this.val$shopGoodlistPopupWindow = shopGoodlistPopupWindow;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The lists are raw, so the cast is needed; an element that is not a
        // ShopGoodClassify.DataBean would throw ClassCastException here.
        this$0.shopGoodTypeId = ((ShopGoodClassify.DataBean) val$shopClassifyBeanData.get(position)).getId();
        SellerAutherActivity.access$100(this$0).setText((String) val$data.get(position));
        val$shopGoodlistPopupWindow.dismiss();
    }

    static {
        fixHelper.fixfunc(new int[]{15390, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }
}
