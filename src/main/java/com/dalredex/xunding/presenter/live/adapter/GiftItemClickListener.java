package com.dalredex.xunding.presenter.live.adapter;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.dalredex.xunding.presenter.live.bean.GiftBean;

class GiftItemClickListener implements View.OnClickListener {
    final GiftListAdapter adapter;
    final GiftBean.DataBean.GiftBean2 dataBean;
    final GiftListAdapter.MyHolder holder;

    static {
        fixHelper.fixfunc(new int[]{15322, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    GiftItemClickListener(GiftListAdapter adapter, GiftBean.DataBean.GiftBean2 dataBean, GiftListAdapter.MyHolder holder) {
        this.adapter = adapter;
        this.dataBean = dataBean;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // The listener is read on every click, not at bind time, so a listener set after the rows
        // were drawn still receives taps.
        GiftListAdapter.IItemListener itemListener = GiftListAdapter.itemListenerOf(adapter);
        if (itemListener != null) {
            itemListener.onItemClick(dataBean, holder.llLayout);
        }
    }
}
