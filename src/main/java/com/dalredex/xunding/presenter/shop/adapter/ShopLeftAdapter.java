/*
 * Shows a single-choice list of names. The selected row has a white background and the other rows
 * use the color_EFEFEF color. A tap stores the new selection, rebinds the new row and the old one,
 * and calls IResult only when the selection actually moved. setCurrentSelectPosition changes the
 * selection from code without calling the listener.
 */
package com.dalredex.xunding.presenter.shop.adapter;

import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalredex.xunding.R;
import com.dalredex.xunding.presenter.shop.bean.ShopLeftBean;

import java.util.List;

public class ShopLeftAdapter extends RecyclerView.Adapter<ShopLeftAdapter.MyHolder> {

    List<ShopLeftBean.DataBean> mList;
    /**
     * -1 means nothing is selected. No row has that position, so every row starts gray.
     */
    int mCurrentSelectPosition = -1;
    /**
     * The name view of the row most recently picked by a tap.
     */
    TextView mCurrentTextView;
    /**
     * Called without a null check when a different row is tapped, so it must be set through
     * setIResult first.
     */
    IResult iResult;

    public interface IResult {
        public void onItemClick(int position);
    }

    public ShopLeftAdapter(List<ShopLeftBean.DataBean> mList) {
        this.mList = mList;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MyHolder myHolder = new MyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout
                .adapter_shop_left_item, parent, false));
        // Holders marked non-recyclable are not put back into the shared pool for reuse.
        myHolder.setIsRecyclable(false);
        return myHolder;

    }

    @Override
    public void onBindViewHolder(final MyHolder holder, final int position) {
        holder.tvName.setText(mList.get(position).getName());
        // The background is chosen from mCurrentSelectPosition when the row is bound, which is why
        // selection changes are followed by notifyItemChanged.
        holder.tvName.setBackgroundColor(mCurrentSelectPosition == position ? Color.WHITE :
                ContextCompat.getColor(
                        holder.tvName.getContext(), R.color.color_EFEFEF));
        holder.tvName.setText(mList.get(position).getName());
        holder.tvName.setOnLongClickListener(null);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder.tvName.setLongClickable(false);
                // Example: with row 2 selected, a tap on row 5 sets the selection to 5, rebinds
                // row 5 white and row 2 gray, then reports 5. Tapping row 5 again only rebinds row
                // 5 and reports nothing.
                int i = mCurrentSelectPosition;
                mCurrentSelectPosition = position;
                // The new row is refreshed here; the row that was selected before is refreshed
                // below when the selection moves.
                notifyItemChanged(mCurrentSelectPosition);
                if (i != position) {
                    // -1 is skipped because it means no row was selected before.
                    if (i != -1) {
                        notifyItemChanged(i);
                    }
                    mCurrentTextView = holder.tvName;
                    iResult.onItemClick(position);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        public TextView tvName;

        public MyHolder(View itemView) {
            super(itemView);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
        }
    }

    /**
     * 刷新数据
     */
    public void setCurrentSelectPosition(int position) {
        // Rebinds the old and the new positions so that only the new one is white. IResult is not
        // called.
        int tempPosition = mCurrentSelectPosition;
        mCurrentSelectPosition = position;
        notifyItemChanged(tempPosition);
        notifyItemChanged(mCurrentSelectPosition);
    }

    public void setIResult(IResult result) {
        iResult = result;
    }
}
