package com.dalredex.xunding.presenter.live.adapter;

import a.does.not.Exists0;

import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.bumptech.glide.Glide;
import com.joooonho.SelectableRoundedImageView;
import com.dalredex.xunding.MyApplication;
import com.dalredex.xunding.R;
import com.dalredex.xunding.presenter.base.BaseActivity;
import com.dalredex.xunding.presenter.base.BaseRecyclerViewAdapter;
import com.dalredex.xunding.presenter.live.bean.RewardRankBean;

import java.util.List;

public class RewardRankAdapter extends BaseRecyclerViewAdapter {
    RecyclerView.LayoutParams layoutParams;

    static {
        fixHelper.fixfunc(new int[]{20915, 20916, 20917, 20918, 20919});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public RewardRankAdapter(List mList, BaseActivity context) {
        super(mList, context);
    }

    @Override
    protected MyHolder getViewHolder(View view, int viewType) {
        return new MyHolder(view);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.item_reward_ranking;
    }

    @Override
    protected void onRenderItem(RecyclerView.ViewHolder holder, int position, List mList) {
        onRenderItem((MyHolder) holder, position, mList);
    }

    protected void onRenderItem(MyHolder holder, int position, List<RewardRankBean.DataBean> mList) {
        // The rank is position + 1; for example, position 0 shows 1. Adding "" makes it a String,
        // so setText(CharSequence) is used and not setText(int), which would treat the number as a
        // string resource id.
        holder.tvRankTag.setText((position + 1) + "");
        Glide.with(MyApplication.getInstance()).load(mList.get(position).getLg_head()).into(holder.userCenterPhoto);
        holder.tvRewardNum.setText(mList.get(position).getRewardTotal());
        holder.tvName.setText(mList.get(position).getLg_nickname());
        // Both medal views are made visible first, because a holder reused from a row below the
        // top three arrives with them set to GONE.
        holder.ivLeftTag.setVisibility(View.VISIBLE);
        holder.ivRightTag.setVisibility(View.VISIBLE);
        // Positions 0, 1 and 2 use reward_rank1, reward_rank2 and reward_rank3 on both sides; for
        // example, position 1 shows reward_rank2 left and right. From position 3 on, the medals
        // are set to GONE, so they take no space.
        if (position == 0) {
            holder.ivLeftTag.setBackgroundResource(R.mipmap.reward_rank1);
            holder.ivRightTag.setBackgroundResource(R.mipmap.reward_rank1);
        } else if (position == 1) {
            holder.ivLeftTag.setBackgroundResource(R.mipmap.reward_rank2);
            holder.ivRightTag.setBackgroundResource(R.mipmap.reward_rank2);
        } else if (position == 2) {
            holder.ivLeftTag.setBackgroundResource(R.mipmap.reward_rank3);
            holder.ivRightTag.setBackgroundResource(R.mipmap.reward_rank3);
        } else {
            holder.ivLeftTag.setVisibility(View.GONE);
            holder.ivRightTag.setVisibility(View.GONE);
        }
    }

    class MyHolder extends RecyclerView.ViewHolder {

        public TextView tvRankTag;
        public SelectableRoundedImageView userCenterPhoto;
        public ImageView ivLeftTag;
        public TextView tvName;
        public ImageView ivRightTag;
        public TextView tvRewardNum;

        public MyHolder(View view) {
            super(view);
            tvRankTag = (TextView) view.findViewById(R.id.tv_rank_tag);
            userCenterPhoto = (SelectableRoundedImageView) view.findViewById(R.id.user_center_photo);
            ivLeftTag = (ImageView) view.findViewById(R.id.iv_left_tag);
            tvName = (TextView) view.findViewById(R.id.tv_name);
            ivRightTag = (ImageView) view.findViewById(R.id.iv_right_tag);
            tvRewardNum = (TextView) view.findViewById(R.id.tv_reward_num);
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }
    }
}
