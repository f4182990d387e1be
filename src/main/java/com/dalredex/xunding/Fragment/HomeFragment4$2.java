/*
 * Turns each ShopListBean built by HomeFragment4.getListModity into list updates. It stops both
 * XListView indicators, then either toasts the message or merges the items into the fragment's
 * data list and adapter.
 */
package com.dalredex.xunding.Fragment;

import android.widget.Toast;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.dalredex.xunding.presenter.shop.bean.ShopListBean;
import com.dalredex.xunding.utils.NetUtils;

class HomeFragment4$2 implements NetUtils.IResponseListener {
    final HomeFragment4 this$0;

    HomeFragment4$2(HomeFragment4 homeFragment4) {
        this.this$0 = homeFragment4;
    }

    static {
        fixHelper.fixfunc(new int[]{30840, 30841});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    public void onSuccess(Object response) {
        // This override is reached through the interface type; the cast then passes control to the
        // typed overload below.
        onSuccess((ShopListBean) response);
    }
    public void onSuccess(ShopListBean shopListBean) {
        HomeFragment4.access$100(this$0).stopRefresh();
        HomeFragment4.access$100(this$0).stopLoadMore();
        // data is null when the reply failed, had a non-success code or could not be parsed, so
        // msg is shown instead. The getActivity check skips the toast once the fragment is
        // detached.
        if (shopListBean.getData() == null) {
            if (this$0.getActivity() != null) {
                Toast.makeText(this$0.getActivity(), shopListBean.getMsg(), Toast.LENGTH_SHORT).show();
            }
            return;
        }
        // Page 1 means a first load or a refresh, so old items are cleared before the new ones are
        // added.
        if (HomeFragment4.access$000(this$0) == 1) {
            HomeFragment4.access$200(this$0).clear();
        }
        HomeFragment4.access$200(this$0).addAll(shopListBean.getData());
        HomeFragment4.access$300(this$0).changeData(HomeFragment4.access$200(this$0));
        // Fewer than 10 items marks the last page: for example, 7 items turns load-more off, while
        // 10 keeps it on.
        HomeFragment4.access$100(this$0).setPullLoadEnable(shopListBean.getData().size() >= 10);
    }
}
