/*
 * Lists location entries as single lines of white text in the platform simple_list_item_1 layout,
 * filling in the getLayoutID, getViewHolder and onRenderItem hooks of BaseRecyclerViewAdapter.
 * Each row shows the entry's map description with every "-" removed. Tapping the text reports the
 * position and the entry to the listener set with setResultListener, if there is one.
 */
package com.dalredex.xunding.presenter.shop.adapter;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dalredex.xunding.bean.LocationBean;
import com.dalredex.xunding.presenter.base.BaseActivity;
import com.dalredex.xunding.presenter.base.BaseRecyclerViewAdapter;

import java.util.List;

public class SimpleAddressAdapter extends BaseRecyclerViewAdapter<SimpleAddressAdapter.MyHolder, LocationBean.DataBean> {

    /**
     * Optional: taps are ignored while this is null.
     */
    IResult iResult;

    /**
     * The list is passed untyped to the base class. onRenderItem reads its elements as
     * LocationBean.DataBean.
     */
    public SimpleAddressAdapter(List mList, BaseActivity context) {
        super(mList, context);
    }

    @Override
    protected SimpleAddressAdapter.MyHolder getViewHolder(final View view, int viewType) {
        return new MyHolder(view);
    }

    @Override
    protected int getLayoutID() {
        return android.R.layout.simple_list_item_1;
    }

    @Override
    protected void onRenderItem(SimpleAddressAdapter.MyHolder holder, final int position, List<LocationBean
            .DataBean> mList) {
        final LocationBean.DataBean dataBean = mList.get(position);
        // replace removes every hyphen, so "A-B-C" becomes "ABC".
        holder.tvAddress.setText(dataBean.getMapDesc().replace("-", ""));
        holder.tvAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reports the position captured when the row was bound.
                if (iResult != null)
                    iResult.onResult(position, dataBean);
            }
        });
    }

    public void setResultListener(IResult listener) {
        iResult = listener;
    }

    public interface IResult {
        void onResult(int position, LocationBean.DataBean banner);
    }

    class MyHolder extends RecyclerView.ViewHolder {
        public TextView tvAddress;

        public MyHolder(View itemView) {
            super(itemView);
            tvAddress = (TextView) itemView.findViewById(android.R.id.text1);
            // Styling is applied once, when the holder is created. setTextSize(13) is in sp units,
            // and the padding is in pixels.
            tvAddress.setTextSize(13);
            tvAddress.setTextColor(Color.WHITE);
            tvAddress.setPadding(30, 5, 30, 5);
        }
    }

}
