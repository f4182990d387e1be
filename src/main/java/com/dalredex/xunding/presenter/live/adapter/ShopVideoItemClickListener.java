package com.dalredex.xunding.presenter.live.adapter;

import a.does.not.Exists0;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.dalredex.xunding.MyApplication;
import com.dalredex.xunding.presenter.live.LivePlayActivity;
import com.dalredex.xunding.presenter.live.TxPusher;
import com.dalredex.xunding.presenter.live.bean.ShopVideoBean;

class ShopVideoItemClickListener implements View.OnClickListener {
    final ShopVideoListAdapter adapter;
    final ShopVideoBean.DataBean.TvListBean tvListBean;

    static {
        fixHelper.fixfunc(new int[]{30193, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ShopVideoItemClickListener(ShopVideoListAdapter adapter, ShopVideoBean.DataBean.TvListBean tvListBean) {
        this.adapter = adapter;
        this.tvListBean = tvListBean;
    }

    @Override
    public void onClick(View v) {
        // The adapter's context field is private, so it is fetched through contextOf at click
        // time.
        Context context = ShopVideoListAdapter.contextOf(adapter);
        // The state is read at tap time from the item this listener was bound with. A null state
        // throws NullPointerException.
        if (tvListBean.getTv_state().equals("0")) {//等待中
            Intent intent = new Intent(context, TxPusher.class);
            intent.putExtra("id",tvListBean.getId());
            context.startActivity(intent);
        } else if (tvListBean.getTv_state().equals("1")) {//直播回放
            MyApplication.showToast("该直播已结束");

        } else if (tvListBean.getTv_state().equals("2")) {//正在直播
            Intent intent = new Intent(context, LivePlayActivity.class);
            intent.putExtra("id",tvListBean.getId());
            context.startActivity(intent);
        }
    }
}
