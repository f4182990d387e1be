/*
 * Handles one page of withdrawal records. It stops both list indicators, clears the list when page
 * 1 was requested, appends records from a successful reply, shows the empty label when nothing is
 * listed and hands the list to the adapter.
 */
package com.dalredex.xunding.presenter.shop;

import a.does.not.Exists0;

import android.os.Build;

import android.view.View;
import com.ali.fixHelper;
import com.dalredex.xunding.presenter.my.bean.MyTixianBean;
import com.dalredex.xunding.utils.NetUtils;

class ShopTixianListActivity$1 implements NetUtils.IResponseListener {
    final ShopTixianListActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{16364, 16365});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ShopTixianListActivity$1(ShopTixianListActivity shopTixianListActivity) {
        this.this$0 = shopTixianListActivity;
    }

    public void onSuccess(MyTixianBean bean) {
        // Both indicators are stopped whichever gesture started the request, so neither stays
        // spinning after a failed reply.
        ShopTixianListActivity.access$000(this$0).stopRefresh();
        ShopTixianListActivity.access$000(this$0).stopLoadMore();
        // Clearing only once the reply arrives keeps the old rows visible while a refresh is
        // loading.
        if (this$0.page == 1) {
            ShopTixianListActivity.access$100(this$0).clear();
        }
        // A failed or empty reply adds nothing. On a later page the page counter has already
        // advanced.
        if (bean != null && bean.getCode() == NetUtils.SUCCES_CODE && bean.getData() != null) {
            ShopTixianListActivity.access$100(this$0).addAll(bean.getData());
        }
        // The empty-state label shows only when the whole list is empty, not when a single page
        // returns nothing.
        ShopTixianListActivity.access$300(this$0).setVisibility(ShopTixianListActivity.access$100(this$0).isEmpty() ? View.VISIBLE : View.GONE);
        ShopTixianListActivity.access$200(this$0).changeData(ShopTixianListActivity.access$100(this$0));
    }

    @Override
    public void onSuccess(Object result) {
        onSuccess((MyTixianBean) result);
    }
}
