package com.dalredex.xunding.presenter.live.adapter;

import a.does.not.Exists0;

import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.bumptech.glide.Glide;
import com.dalredex.xunding.MyApplication;
import com.dalredex.xunding.R;
import com.dalredex.xunding.presenter.base.BaseActivity;
import com.dalredex.xunding.presenter.base.BaseRecyclerViewAdapter;
import com.dalredex.xunding.presenter.live.bean.LiveShopBean;

import java.util.List;

public class LiveShopListAdapter extends BaseRecyclerViewAdapter {
    /**
     * Chooses the tag style at bind time. True gives color_1E1E1E on bg_f7f7f7_r2; false, the
     * default, gives color_666666 on bg_f0f0f0_r2.
     */
    boolean isMajor = false;
    /**
     * Package-visible so the two click listeners can read it on each tap. While it is null, taps
     * are ignored.
     */
    IBack iBack;

    static {
        fixHelper.fixfunc(new int[]{26853, 26854, 26855, 26856, 26857, 26858, 26859});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public void setICallBack(IBack iBack) {
        this.iBack = iBack;
    }

    public interface IBack {
        void onDetail(int position);
    }

    public void setIsMajor(boolean isMajor) {
        this.isMajor = isMajor;
    }

    public LiveShopListAdapter(List mList, BaseActivity context) {
        super(mList, context);
    }

    @Override
    protected MyHolder getViewHolder(View view, int viewType) {
        return new MyHolder(view);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.item_live_shop_goods2;
    }

    @Override
    protected void onRenderItem(RecyclerView.ViewHolder holder, int position, List mList) {
        onRenderItem((MyHolder) holder, position, mList);
    }

    protected void onRenderItem(MyHolder holder, int position, List<LiveShopBean.DataBean.GoodListBean> mList) {
        LiveShopBean.DataBean.GoodListBean goodListBean = mList.get(position);
        Glide.with(MyApplication.getInstance()).load(goodListBean.getLt_logo()).into(holder.ivImg);
        holder.tvTitle.setText(goodListBean.getLt_title());
        holder.tvPrice.setText("¥" + goodListBean.getLt_price());
        // The purchase count is the getLt_wy_begin value followed by 人已购买. For example, 12 shows
        // as 12人已购买.
        holder.tvBuy.setText(goodListBean.getLt_wy_begin() + "人已购买");
        // Stock is wrapped in 共计 … 件库存. For example, a store of 30 shows as 共计30件库存.
        holder.tvStock.setText("共计" + goodListBean.getLt_store() + "件库存");
        holder.tvTag.setText(goodListBean.getLt_zhuanxiang());
        // Both branches set both the colour and the background, so a reused holder never keeps the
        // other style from its previous item.
        if (isMajor) {
            holder.tvTag.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.color_1E1E1E));
            holder.tvTag.setBackgroundResource(R.drawable.bg_f7f7f7_r2);
        } else {
            holder.tvTag.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.color_666666));
            holder.tvTag.setBackgroundResource(R.drawable.bg_f0f0f0_r2);
        }
        // Both listeners capture the same position. Each bind installs a new pair that replaces
        // the pair left on a reused holder.
        holder.llMain.setOnClickListener(new LiveShopGoodClickListener2(this, goodListBean, position));
        holder.ivImg.setOnClickListener(new LiveShopGoodClickListener(this, goodListBean, position));
    }

    public class MyHolder extends RecyclerView.ViewHolder {

        public ImageView ivImg;
        public TextView tvTitle;
        public TextView tvPrice;
        public TextView tvBuy;
        public TextView tvStock;
        public TextView tvTag;
        public LinearLayout llMain;

        public MyHolder(View view) {
            super(view);
            ivImg = (ImageView) view.findViewById(R.id.iv_img);
            tvTitle = (TextView) view.findViewById(R.id.tv_title);
            tvPrice = (TextView) view.findViewById(R.id.tv_price);
            tvBuy = (TextView) view.findViewById(R.id.tv_buy);
            tvStock = (TextView) view.findViewById(R.id.tv_stock);
            tvTag = (TextView) view.findViewById(R.id.tv_tag);
            llMain = (LinearLayout) view.findViewById(R.id.ll_main);
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }
    }
}
