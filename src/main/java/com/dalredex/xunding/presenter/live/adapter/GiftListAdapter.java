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
import com.dalredex.xunding.presenter.live.bean.GiftBean;

import java.util.List;

public class GiftListAdapter extends BaseRecyclerViewAdapter {
    /**
     * Null until setItemListener is called. While it is null, row taps do nothing.
     */
    private IItemListener iItemListener;

    static {
        fixHelper.fixfunc(new int[]{30816, 30817, 30818, 30819, 30820, 30821});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    // Lets the click listener read the private listener field
    static IItemListener itemListenerOf(GiftListAdapter adapter) {
        return adapter.iItemListener;
    }

    public interface IItemListener {
        /**
         * Receives the tapped gift and that row's ll_layout view.
         */
        void onItemClick(GiftBean.DataBean.GiftBean2 dataBean, LinearLayout holder);
    }

    public void setItemListener(IItemListener itemListener) {
        this.iItemListener = itemListener;
    }
    public GiftListAdapter(List mList, BaseActivity context) {
        super(mList, context);
    }

    @Override
    protected MyHolder getViewHolder(View view, int viewType) {
        return new MyHolder(view);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.item_gift;
    }

    @Override
    protected void onRenderItem(RecyclerView.ViewHolder holder, int position, List mList) {
        onRenderItem((MyHolder) holder, position, mList);
    }

    protected void onRenderItem(MyHolder holder, int position, List<GiftBean.DataBean.GiftBean2> mList) {
        GiftBean.DataBean.GiftBean2 dataBean = mList.get(position);
        Glide.with(MyApplication.getInstance()).load(dataBean.getImages()).into(holder.ivGift);
        holder.tvName.setText(dataBean.getGoods_name());
        // The price is shown as the yuan sign followed by the raw value, with no formatting or
        // rounding. For example, 9.9 shows as ¥9.9.
        holder.tvPrice.setText("¥" + dataBean.getGoods_price());
        // A new listener is set on every bind and replaces the one from the holder's previous
        // item. A reused row therefore always reports the gift it currently shows.
        holder.llLayout.setOnClickListener(new GiftItemClickListener(this,dataBean,holder));
    }

    class MyHolder extends RecyclerView.ViewHolder {

        public ImageView ivGift;
        public TextView tvName;
        public TextView tvPrice;
        public LinearLayout llLayout;

        public MyHolder(View view) {
            super(view);
            ivGift = (ImageView) view.findViewById(R.id.iv_gift);
            tvName = (TextView) view.findViewById(R.id.tv_name);
            tvPrice = (TextView) view.findViewById(R.id.tv_price);
            llLayout = (LinearLayout) view.findViewById(R.id.ll_layout);
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }
    }
}
