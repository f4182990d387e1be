package com.dalredex.xunding.presenter.live.adapter;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.bumptech.glide.Glide;
import com.joooonho.SelectableRoundedImageView;
import com.dalredex.xunding.MyApplication;
import com.dalredex.xunding.R;
import com.dalredex.xunding.presenter.live.bean.ShopVideoBean;

import java.util.List;

public class ShopVideoListAdapter extends RecyclerView.Adapter {
    /**
     * Replaced as a whole by setDataList. It must not be null, since getItemCount calls size on
     * it.
     */
    List<ShopVideoBean.DataBean.TvListBean> mList;
    /**
     * Used to inflate rows, and by the click listener to start activities.
     */
    private final Context context;

    static {
        fixHelper.fixfunc(new int[]{13835, 13836, 13837, 13838, 13839});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    // Lets the click listener read the private context field
    static Context contextOf(ShopVideoListAdapter adapter) {
        return adapter.context;
    }

    public ShopVideoListAdapter(List<ShopVideoBean.DataBean.TvListBean> mList, Context context) {
        this.mList = mList;
        this.context = context;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Narrows the raw holder to MyHolder so the typed overload runs. This works because
        // onCreateViewHolder is the only place holders are made here.
        onBindViewHolder((MyHolder) holder, position);
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false gives the row layout params from the
        // RecyclerView and leaves attaching the view to the RecyclerView.
        MyHolder holder = new MyHolder(LayoutInflater.from(context).inflate(R.layout.item_shop_video, parent, false));
        return holder;
    }

    public void onBindViewHolder(MyHolder holder, int position) {
        ShopVideoBean.DataBean.TvListBean tvListBean = mList.get(position);
        // Uses the same state values as the click listener: "0" is waiting, "1" is replay, "2" is
        // live. Any other value leaves a reused holder's previous badge in place.
        if (tvListBean.getTv_state().equals("0")) {//等待中
            holder.tvState.setText("等待中");
            holder.tvState.setBackgroundResource(R.drawable.bg_239fed_r10);
        } else if (tvListBean.getTv_state().equals("1")) {//直播回放
            holder.tvState.setText("直播回放");
            holder.tvState.setBackgroundResource(R.drawable.bg_41cc93_r10);
        } else if (tvListBean.getTv_state().equals("2")) {//正在直播
            holder.tvState.setText("正在直播");
            holder.tvState.setBackgroundResource(R.drawable.bg_c455a3_r);
        }
        holder.tvBottomName.setText(tvListBean.getTv_zhuanxiang());
        holder.tvTopName.setText(tvListBean.getTv_shopName());
        holder.tvBottomTitle.setText(tvListBean.getTv_name());
        // The broadcast name fills both the top title and the bottom title.
        holder.tvTopTitle.setText(tvListBean.getTv_name());
        Glide.with(MyApplication.getInstance()).load(tvListBean.getTv_shopIcon()).into(holder.ivHead);
        Glide.with(MyApplication.getInstance()).load(tvListBean.getTv_logo()).into(holder.ivBg);
        holder.flMain.setOnClickListener(new ShopVideoItemClickListener(this,tvListBean));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void setDataList(List<ShopVideoBean.DataBean.TvListBean> list) {
        mList = list;
        // Rebinds every visible row. The new list object itself is kept, so later changes the
        // caller makes to it show only after another notify call.
        notifyDataSetChanged();
    }

    class MyHolder extends RecyclerView.ViewHolder {

        public ImageView ivBg;
        public TextView tvState;
        public ImageView ivTop;
        public TextView tvTopTitle;
        public TextView tvTopName;
        public FrameLayout flMain;
        public SelectableRoundedImageView ivHead;
        public TextView tvBottomTitle;
        public TextView tvBottomName;

        public MyHolder(View view) {
            super(view);
            ivBg = (ImageView) view.findViewById(R.id.iv_bg);
            tvState = (TextView) view.findViewById(R.id.tv_state);
            ivTop = (ImageView) view.findViewById(R.id.iv_top);
            tvTopTitle = (TextView) view.findViewById(R.id.tv_top_title);
            flMain = (FrameLayout) view.findViewById(R.id.fl_main);
            tvTopName = (TextView) view.findViewById(R.id.tv_top_name);
            ivHead = (SelectableRoundedImageView) view.findViewById(R.id.iv_head);
            tvBottomTitle = (TextView) view.findViewById(R.id.tv_bottom_title);
            tvBottomName = (TextView) view.findViewById(R.id.tv_bottom_name);
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }
    }
}
