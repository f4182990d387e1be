/*
 * Item-click handler for the shop-category popup built in showCategoryListWindow. It maps the
 * tapped row back to a category id, taking it from the offline (line) or the online list according
 * to currentType. It stores that id as shopClassifyId, shows the row's name and closes the popup.
 */
package com.dalredex.xunding.presenter.shop;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;

class SellerAutherActivity$14 implements AdapterView.OnItemClickListener {
    final SellerAutherActivity this$0;

    SellerAutherActivity$14(SellerAutherActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Rows line up because stringList was copied from lineList or onlineList, which were
        // filled from line and online in the same order; for example, currentType 0 and row 2 read
        // line.get(2).
        int typeId = SellerAutherActivity.access$800(this$0) == 0 ? this$0.line.get(position).getId() : this$0.online.get(position).getId();
        SellerAutherActivity.access$602(this$0, String.valueOf(typeId));
        SellerAutherActivity.access$700(this$0).setText(this$0.stringList.get(position));
        this$0.listShopClassifyPopupWindow.dismiss();
    }

    static {
        fixHelper.fixfunc(new int[]{31794, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }
}
