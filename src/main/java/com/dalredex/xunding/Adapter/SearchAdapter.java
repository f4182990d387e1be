/*
 * Shows search history strings, one TextView row each, recycling rows through a static ViewHolder
 * in the view's tag. An entry whose text is exactly cleanSearchHistory is drawn in text_primary,
 * every other entry in text_blue, and the entry's own text is shown either way.
 */
package com.dalredex.xunding.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalredex.xunding.R;

import java.util.List;

/**
 * 搜索历史适配器
 */

public class SearchAdapter extends BaseAdapter {

    private Context mContext;
    private List<String> notes;

    public SearchAdapter(Context context, List<String> notes) {
        this.mContext = context;
        this.notes = notes;
    }

    @Override
    public int getCount() {
        return notes.size();
    }

    @Override
    public Object getItem(int i) {
        return notes.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder = null;
        if (view == null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(mContext).inflate(R.layout.search_history_item, null);
            holder.tvSearchHistory = (TextView) view.findViewById(R.id.tv_search_history);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // The color is set on every bind, not only for new rows, so a recycled row never keeps the
        // other kind's color; the match is case-sensitive.
        if ("cleanSearchHistory".equals(notes.get(i))) {
            holder.tvSearchHistory.setTextColor(mContext.getResources().getColor(R.color.text_primary));
        } else {
            holder.tvSearchHistory.setTextColor(mContext.getResources().getColor(R.color.text_blue));
        }
        holder.tvSearchHistory.setText(notes.get(i));//显示搜索历史
        return view;
    }

    static class ViewHolder {
        TextView tvSearchHistory;
    }
}
