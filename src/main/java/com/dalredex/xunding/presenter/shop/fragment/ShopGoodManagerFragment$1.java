/*
 * Handles the reply to the goods-list request made by obtainList. It stops the list's refresh and
 * load-more states, rebuilds or extends the fragment's shared lists, shows or hides the
 * empty-state label, and hands the list to the adapter.
 */
package com.dalredex.xunding.presenter.shop.fragment;

import a.does.not.Exists0;

import android.os.Build;

import android.view.View;
import com.ali.fixHelper;
import com.dalredex.xunding.presenter.shop.bean.ShopGoodManagerBean;
import com.dalredex.xunding.utils.NetUtils;

class ShopGoodManagerFragment$1 implements NetUtils.IResponseListener {
    final ShopGoodManagerFragment this$0;

    static {
        fixHelper.fixfunc(new int[]{27452, 27453});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ShopGoodManagerFragment$1(ShopGoodManagerFragment fragment) {
        this.this$0 = fragment;
    }

    public void onSuccess(ShopGoodManagerBean bean) {
        this$0.xlvView.stopRefresh();
        this$0.xlvView.stopLoadMore();
        // Page 1 means a fresh load, so the old rows are cleared even when the reply then fails.
        // For example, page 2 with 10 rows plus 5 returned rows gives 15.
        if (this$0.page == 1) {
            this$0.lists.clear();
        }
        if (bean != null && bean.getCode() == NetUtils.SUCCES_CODE && bean.getData() != null) {
            this$0.lists.addAll(bean.getData());
        }
        ShopGoodManagerFragment.access$000(this$0).setVisibility(this$0.lists.isEmpty() ? View.VISIBLE : View.GONE);
        ShopGoodManagerFragment.access$100(this$0).changeData(this$0.lists);
    }

    @Override
    public void onSuccess(Object response) {
        onSuccess((ShopGoodManagerBean) response);
    }
}
