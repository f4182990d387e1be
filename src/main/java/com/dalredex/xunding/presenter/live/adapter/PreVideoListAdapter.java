package com.dalredex.xunding.presenter.live.adapter;

import a.does.not.Exists0;

import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.bumptech.glide.Glide;
import com.dalredex.xunding.MyApplication;
import com.dalredex.xunding.R;
import com.dalredex.xunding.presenter.base.BaseActivity;
import com.dalredex.xunding.presenter.base.BaseRecyclerViewAdapter;
import com.dalredex.xunding.presenter.live.bean.PreLiveListBean;
import com.dalredex.xunding.utils.TimeUtis;

import java.util.List;

public class PreVideoListAdapter extends BaseRecyclerViewAdapter {
    static {
        fixHelper.fixfunc(new int[]{21102, 21103, 21104, 21105, 21106});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public PreVideoListAdapter(List mList, BaseActivity context) {
        super(mList, context);
    }

    @Override
    protected MyHolder getViewHolder(View view, int viewType) {
        return new MyHolder(view);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.item_pre_video;
    }

    @Override
    protected void onRenderItem(RecyclerView.ViewHolder holder, int position, List mList) {
        onRenderItem((MyHolder) holder, position, mList);
    }

    protected void onRenderItem(MyHolder holder, int position, List<PreLiveListBean.DataBean> mList) {
        PreLiveListBean.DataBean dataBean = mList.get(position);
        // getLr_state must not be null, or equals throws NullPointerException. For any value other
        // than "0", "1" or "2", no branch runs, so a reused holder keeps the badge text and
        // background of its previous item.
        if (dataBean.getLr_state().equals("0")) {//等待中
            holder.tvState.setText("等待中");
            holder.tvState.setBackgroundResource(R.drawable.bg_239fed_r10);
        } else if (dataBean.getLr_state().equals("1")) {//直播回放
            holder.tvState.setText("直播回放");
            holder.tvState.setBackgroundResource(R.drawable.bg_41cc93_r10);
        } else if (dataBean.getLr_state().equals("2")) {//正在直播
            holder.tvState.setText("正在直播");
            holder.tvState.setBackgroundResource(R.drawable.bg_c455a3_r);
        }
        // The start time string is parsed as a long. An empty or non-numeric value throws
        // NumberFormatException and stops the bind before the name, title and image are set.
        // stampToDataSimple turns the number into display text.
        holder.tvTime.setText(TimeUtis.stampToDataSimple(Long.parseLong(dataBean.getLr_starttime())));
        holder.tvName.setText(dataBean.getLr_zhuanxiang());
        holder.tvTitle.setText(dataBean.getLr_name());
        // Glide loads the image asynchronously. Loading into the same ImageView cancels the
        // earlier request of a reused holder.
        Glide.with(MyApplication.getInstance()).load(dataBean.getLr_logo()).into(holder.ivBg);
    }

    class MyHolder extends RecyclerView.ViewHolder {

        public ImageView ivBg;
        public TextView tvState;
        public TextView tvTitle;
        public TextView tvName;
        public TextView tvTime;

        public MyHolder(View view) {
            super(view);
            ivBg = (ImageView) view.findViewById(R.id.iv_bg);
            tvState = (TextView) view.findViewById(R.id.tv_state);
            tvTitle = (TextView) view.findViewById(R.id.tv_title);
            tvName = (TextView) view.findViewById(R.id.tv_name);
            tvTime = (TextView) view.findViewById(R.id.tv_time);
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }
    }
}
