/*
 * Edits a list of shop category entries, each shown in a ShopClassifyView, with an add row at the
 * end. Tapping the add row appends a new bean while fewer than maxNnum entries exist. Content rows
 * report deletes and text edits through ShopClassifyViewBack, and those callbacks change mList in
 * place. mList is the caller's own list, so the caller sees every edit. getResultListDate returns
 * the entries not flagged empty.
 */
package com.dalredex.xunding.presenter.shop.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalredex.xunding.R;
import com.dalredex.xunding.presenter.shop.bean.ShopSetBean;
import com.dalredex.xunding.presenter.wedgit.ShopClassifyView;

import java.util.ArrayList;
import java.util.List;

public class ShopClassifyAdapter extends RecyclerView.Adapter<ShopClassifyAdapter.MyHolder> {

    /**
     * Working list, changed in place by the add, delete and text callbacks.
     */
    List<ShopSetBean.DataBean.ShopUserTypeBean> mList;
    List<ShopSetBean.DataBean.ShopUserTypeBean> mCopyList = new ArrayList<>();
    Context context;

    /**
     * Cap on how many entries the add row will create.
     */
    int maxNnum = 5;

    /**
     * Builds a new list, so mList is not changed. An entry whose text was cleared through onText
     * has isEmpty set and is left out.
     */
    public List<ShopSetBean.DataBean.ShopUserTypeBean> getResultListDate() {
        List<ShopSetBean.DataBean.ShopUserTypeBean> tempList = new ArrayList<>();
        for (ShopSetBean.DataBean.ShopUserTypeBean bean : mList) {
            if (!bean.isEmpty()) {
                tempList.add(bean);
            }
        }
        return tempList;
    }

    public ShopClassifyAdapter(List<ShopSetBean.DataBean.ShopUserTypeBean> mList, Context
            context) {
        this.mList = mList;
        this.context = context;
        mCopyList.addAll(mCopyList);
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so a holder is only rebound at the position it was
        // created for.
        return position;
    }

    @Override
    public ShopClassifyAdapter.MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout
                .adapter_shop_classify, parent, false));
    }

    @Override
    public void onBindViewHolder(MyHolder holder, final int position) {
        final ShopClassifyView itemView = (ShopClassifyView) holder.itemView;
        // Because the row count is mList.size() + 1, the last row is the add row. With 3 entries
        // there are 4 rows, and row 3 is the add row.
        if (position == getItemCount() - 1) {//添加item
            itemView.setImageResource(R.mipmap.ic_add);
            // The add icon is drawn at 0.6 scale. A position can switch between the add row and a
            // content row as entries are added or removed, which is why the content branch sets
            // scale back to 1.
            itemView.scale = 0.6f;
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Once mList holds maxNnum entries, the add row is still shown but tapping it
                    // does nothing.
                    if (mList.size() < maxNnum) {
                        ShopSetBean.DataBean.ShopUserTypeBean shopUserTypeBean = new ShopSetBean.DataBean
                                .ShopUserTypeBean();
                        mList.add(shopUserTypeBean);
                        // A full refresh is used because both the row count and the position of
                        // the add row change.
                        notifyDataSetChanged();
                    }
                }
            });
        } else {
            itemView.scale = 1f;
            itemView.setContent(mList.get(position).getName());
            // The view passes this index back in its callbacks.
            itemView.setIndex(position);
            itemView.setShopClassifyViewBack(new ShopClassifyView.ShopClassifyViewBack() {
                @Override
                public void onDelete(int index) {
                    // The bounds check keeps an index that is out of range from throwing. The
                    // adapter refreshes either way.
                    if (index < mList.size())
                        mList.remove(index);
                    notifyDataSetChanged();
                }

                @Override
                public void onEmpty(int index) {
                    // 内容清空时不做处理
                }

                @Override
                public void onText(int index, String content) {
                    // Empty or null text marks the entry empty and blanks its name, so
                    // getResultListDate skips it. Any other text becomes the entry's name. The
                    // entry written is the one at the position captured when the row was bound.
                    if (index < mList.size())
                        if (TextUtils.isEmpty(content)) {
                            mList.get(position).setIsEmpty(true);
                            mList.get(position).setName("");
                        } else {
                            mList.get(position).setIsEmpty(false);
                            mList.get(position).setName(content);
                        }
                }
            });
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Tapping a content row only marks its view as selected.
                    view.setSelected(true);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // While maxNnum is 5, both branches give mList.size() + 1. For example, 5 entries give 6
        // rows.
        if (mList.size() == maxNnum) {
            return maxNnum + 1;
        }
        return mList.size() == 5 ? mList.size() : mList.size() + 1;
    }

    class MyHolder extends RecyclerView.ViewHolder {
        public MyHolder(View itemView) {
            super(itemView);
        }
    }
}
