package com.dalredex.xunding.presenter.live.adapter;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.dalredex.xunding.presenter.live.bean.LiveShopBean;

class LiveShopGoodClickListener implements View.OnClickListener {
    final LiveShopListAdapter adapter;
    final LiveShopBean.DataBean.GoodListBean goodListBean;
    /**
     * Captured when the row was bound and never updated, so it is the index the item had at that
     * bind.
     */
    final int position;

    static {
        fixHelper.fixfunc(new int[]{27068, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    LiveShopGoodClickListener(LiveShopListAdapter adapter, LiveShopBean.DataBean.GoodListBean goodListBean, int position) {
        this.adapter = adapter;
        this.goodListBean = goodListBean;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // iBack is read at click time, so a callback set after binding still gets the tap.
        if (adapter.iBack != null) {
            adapter.iBack.onDetail(position);
        }
    }
}
