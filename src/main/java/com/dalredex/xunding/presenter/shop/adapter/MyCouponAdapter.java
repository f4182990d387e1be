/*
 * Shows the user's coupons, one row each, with the coupon content, a type label picked from the
 * numeric type code, the remark text and a selection mark. The mark shows on the row whose id
 * equals the id last passed to setSelectId, and each call to that method redraws every row. Rows
 * with status "0" or "2" get gray backgrounds and no click handler. Any other status gets the
 * normal backgrounds, and a tap is forwarded to the activity registered through setActivity. Rows
 * still bind before that activity is set.
 */
package com.dalredex.xunding.presenter.shop.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalredex.xunding.R;
import com.dalredex.xunding.presenter.shop.MyShopCouponActivity;
import com.dalredex.xunding.presenter.shop.bean.MyCouponListBean;

import java.util.List;

public class MyCouponAdapter extends RecyclerView.Adapter<MyCouponAdapter.MyHolder> {

    /**
     * Backing list, held by reference. getItemCount treats null as an empty list, while
     * onBindViewHolder reads the list directly.
     */
    List<MyCouponListBean.DataBean.ListBean> mList;
    /**
     * Holds a coupon id, not a list index; "-1" is compared with getId() by string equality,
     * so the selection mark shows on no row until setSelectId is called with an id.
     */
    String selectPosition = "-1";
    /**
     * Receives taps on active coupons. It stays null until setActivity is called, and until then
     * those taps do nothing.
     */
    private MyShopCouponActivity context;


    public MyCouponAdapter(List<MyCouponListBean.DataBean.ListBean> mList) {
        this.mList = mList;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout
                .adapter_coupon_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        final MyCouponListBean.DataBean.ListBean listBean = mList.get(position);
        holder.tvNum.setText(listBean.getContent());
        // The type must be a numeric string for parseInt. Codes other than 1, 2 or 3 leave tvType
        // unchanged.
        switch (Integer.parseInt(listBean.getType())) {
            case 1:
                holder.tvType.setText("满可用");
                break;
            case 2:
                holder.tvType.setText("无门槛");
                break;
            case 3:
                holder.tvType.setText("商品券");
                break;
            default:
                break;
        }
        holder.tvTitle.setText(listBean.getRemark());
        // Compares with String.equals on selectPosition, so a null id never matches. For example,
        // after setSelectId("12") only the row whose getId() returns "12" shows the mark.
        holder.ivState.setVisibility(selectPosition.equals(listBean.getId()) ? View
                .VISIBLE : View
                .INVISIBLE);
        // Clearing the listener matters because holders are recycled: a holder last bound to an
        // active coupon would otherwise keep that coupon's click handler.
        if (listBean.getStatus().equals("0")) {//未开始
            holder.flLeft.setBackgroundResource(R.mipmap.icon_coupon_left_gray);
            holder.flMain.setBackgroundResource(R.mipmap.icon_coupon_bg_gray);
            holder.flMain.setOnClickListener(null);
        } else if (listBean.getStatus().equals("2")) {//过期
            holder.flLeft.setBackgroundResource(R.mipmap.icon_coupon_left_gray);
            holder.flMain.setBackgroundResource(R.mipmap.icon_coupon_bg_gray);
            holder.flMain.setOnClickListener(null);
        } else {
            holder.flLeft.setBackgroundResource(R.mipmap.icon_coupon_left);
            holder.flMain.setBackgroundResource(R.mipmap.icon_coupon_bg);
            // listBean is final, so each listener keeps the bean from its own bind.
            holder.flMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (context != null) {
                        context.onItemClick(listBean);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    /**
     * The argument is a coupon id, not a position. notifyDataSetChanged rebinds every row, which
     * hides the old mark and shows the new one in a single pass.
     */
    public void setSelectId(String selectPosition) {
        this.selectPosition = selectPosition;
        notifyDataSetChanged();
    }

    /**
     * Looks up the row's views once per inflated layout. tvType comes from R.id.iv_type, and
     * flMain is the LinearLayout that takes the click.
     */
    class MyHolder extends RecyclerView.ViewHolder {
        public FrameLayout flLeft;
        public TextView tvNum;
        public TextView tvType;
        public TextView tvTitle;
        public ImageView ivState;
        public LinearLayout flMain;

        public MyHolder(View view) {
            super(view);
            flLeft = (FrameLayout) view.findViewById(R.id.fl_left);
            tvNum = (TextView) view.findViewById(R.id.tv_num);
            tvType = (TextView) view.findViewById(R.id.iv_type);
            tvTitle = (TextView) view.findViewById(R.id.tv_title);
            ivState = (ImageView) view.findViewById(R.id.iv_state);
            flMain = (LinearLayout) view.findViewById(R.id.fl_main);

        }
    }

    /**
     * Only the click handler on active rows reads this value.
     */
    public void setActivity(MyShopCouponActivity productCouponActivity) {
        this.context = productCouponActivity;
    }
}
