/*
 * Shows a list of chat messages in a RecyclerView, one styled text per row. The overrides give
 * BaseRecyclerViewAdapter the row layout (getLayoutID) and the holder for an inflated row
 * (getViewHolder). The raw onRenderItem narrows the holder and list types and passes them to the
 * typed overload, which sets the row's text.
 */
package com.dalredex.xunding.presenter.live.adapter;

import a.does.not.Exists0;

import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import com.ali.fixHelper;
import com.dalredex.xunding.R;
import com.dalredex.xunding.presenter.base.BaseActivity;
import com.dalredex.xunding.presenter.base.BaseRecyclerViewAdapter;

import java.util.List;

public class ChatListAdapter extends BaseRecyclerViewAdapter {
    static {
        fixHelper.fixfunc(new int[]{12633, 12634, 12635, 12636, 12637});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public ChatListAdapter(List mList, BaseActivity context) {
        super(mList, context);
    }

    @Override
    protected MyHolder getViewHolder(View view, int viewType) {
        return new MyHolder(view);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.item_chat;
    }

    @Override
    protected void onRenderItem(RecyclerView.ViewHolder holder, int position, List mList) {
        // Narrows the raw holder to MyHolder so the typed overload below is chosen. A holder of
        // any other type would throw ClassCastException here.
        onRenderItem((MyHolder) holder, position, mList);
    }

    /**
     * Each element must be a Spanned. A plain String in the list passes the unchecked cast but
     * fails with ClassCastException on get.
     */
    protected void onRenderItem(MyHolder holder, int position, List<Spanned> mList) {
        holder.tvContent.setText(mList.get(position));
    }

    class MyHolder extends RecyclerView.ViewHolder {

        public TextView tvContent;

        public MyHolder(View itemView) {
            super(itemView);
            // If item_chat lacks tv_content, tvContent stays null and the bind step throws
            // NullPointerException.
            tvContent = (TextView) itemView.findViewById(R.id.tv_content);
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }
    }
}
