/*
 * RecyclerView adapter for rows in the shop list. BaseRecyclerViewAdapter calls the generic hooks,
 * which narrow to MyHolder and the MapShopListBean.DataBean list. Each bind fills the door photo,
 * name, recommendation, opening hours, sales count and distance, and shows or hides two badge
 * icons. It also attaches three listeners: the card and the photo open the shop URL, and the phone
 * icon opens the dialer. Each of the three access methods returns the inherited context to one
 * listener class.
 */
package com.dalredex.xunding.presenter.home.adapter;

import a.does.not.Exists0;

import android.os.Build;
import com.bumptech.glide.Glide;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.dalredex.xunding.R;
import com.dalredex.xunding.presenter.base.BaseActivity;
import com.dalredex.xunding.presenter.base.BaseRecyclerViewAdapter;
import com.dalredex.xunding.presenter.home.bean.MapShopListBean;

import java.util.List;

public class ShopMapListAdapter extends BaseRecyclerViewAdapter {
    static {
        fixHelper.fixfunc(new int[]{21874, 21875, 21876, 21877, 21878});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    // Give the click listeners access to the context
    static BaseActivity access$000(ShopMapListAdapter adapter) {
        return adapter.context;
    }

    /**
     * Context accessor for ShopMapListAdapter$2, the phone listener.
     */
    static BaseActivity access$100(ShopMapListAdapter adapter) {
        return adapter.context;
    }

    /**
     * Context accessor for ShopMapListAdapter$3, the photo listener.
     */
    static BaseActivity access$200(ShopMapListAdapter adapter) {
        return adapter.context;
    }

    public ShopMapListAdapter(List mList, BaseActivity context) {
        super(mList, context);
    }

    protected int getLayoutID() {
        return R.layout.item_shop_map_list;
    }

    protected RecyclerView.ViewHolder getViewHolder(View view, int viewType) {
        return getViewHolder_2(view, viewType);
    }

    protected void onRenderItem(RecyclerView.ViewHolder holder, int position, List mList) {
        // The list must hold MapShopListBean.DataBean items, otherwise reading an element in the
        // typed overload fails with ClassCastException.
        onRenderItem((MyHolder) holder, position, (List<MapShopListBean.DataBean>) mList);
    }

    protected MyHolder getViewHolder_2(View view, int viewType) {
        return new MyHolder(view);
    }

    protected void onRenderItem(MyHolder holder, int position, List<MapShopListBean.DataBean> mList) {
        MapShopListBean.DataBean bean = mList.get(position);
        // Glide.with(context) ties the door-photo load to the activity's lifecycle.
        Glide.with(context).load(bean.getShop_door_img()).into(holder.ivLeft);
        holder.tvTitle.setText(bean.getShop_name());
        holder.tvIntro.setText(bean.getRecommend_reason());
        // Opening hours are joined with a dash, e.g. start "09:00" and end "21:00" give "营业时间
        // 09:00-21:00".
        holder.tvTime.setText("营业时间 " + bean.getStart_time() + "-" + bean.getEnd_time());
        // The sales count is appended after a fixed label, e.g. 15 gives "已售 15".
        holder.tvNum.setText("已售 " + bean.getSell_num());
        // Distance is shown exactly as the server formats it.
        holder.tvDistant.setText(bean.getJuli());
        // Both badges are set both ways on every bind because holders are recycled; otherwise a
        // badge from an earlier shop would stay visible. A count of zero or less hides the badge,
        // and GONE also frees its space.
        holder.ivLicai.setVisibility(bean.getLicai_num() > 0 ? View.VISIBLE : View.GONE);
        holder.ivDazhe.setVisibility(bean.getDazhe_num() > 0 ? View.VISIBLE : View.GONE);
        // New listeners per bind capture the current shop, so a recycled row never acts on the
        // shop it showed before.
        holder.cvCard.setOnClickListener(new ShopMapListAdapter$1(this, bean));
        holder.ivPhone.setOnClickListener(new ShopMapListAdapter$2(this, bean));
        holder.ivLeft.setOnClickListener(new ShopMapListAdapter$3(this, bean));
    }

    /**
     * Caches each row's child views so binding does not search the view tree again.
     */
    class MyHolder extends RecyclerView.ViewHolder {
        public CardView cvCard;
        public FrameLayout flConvert;
        public ImageView ivLeft;
        public LinearLayout llRight;
        public TextView tvTitle;
        public TextView tvIntro;
        public TextView tvTime;
        public TextView tvNum;
        public TextView tvDistant;

        public ImageView ivLicai;
        public ImageView ivDazhe;
        public ImageView ivPhone;

        public MyHolder(View itemView) {
            super(itemView);

            flConvert = (FrameLayout) itemView.findViewById(R.id.fl_convert);
            cvCard = (CardView) itemView.findViewById(R.id.cv_card);
            ivLeft = (ImageView) itemView.findViewById(R.id.iv_left);
            // The views under tv_type_dazhe and tv_type_licai are cast to ImageView, so the layout
            // must declare them as images despite the text-style ids.
            ivDazhe = (ImageView) itemView.findViewById(R.id.tv_type_dazhe);
            ivLicai = (ImageView) itemView.findViewById(R.id.tv_type_licai);
            llRight = (LinearLayout) itemView.findViewById(R.id.ll_right);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            ivPhone = (ImageView) itemView.findViewById(R.id.iv_phone);
            tvIntro = (TextView) itemView.findViewById(R.id.tv_intro);
            tvTime = (TextView) itemView.findViewById(R.id.tv_time);
            tvNum = (TextView) itemView.findViewById(R.id.tv_num);
            tvDistant = (TextView) itemView.findViewById(R.id.tv_distant);
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }
    }
}
