/*
 * Lists tip records, one row per RecordBean with nickname, insert time and amount, recycling rows
 * through a ViewHolder kept in each view's tag. changeData swaps the whole list and redraws.
 */
package com.dalredex.xunding.Adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalredex.xunding.R;
import com.dalredex.xunding.bean.RecordBean;

import java.util.ArrayList;

/**
 * 打赏记录适配器
 */

public class RecordAdapter extends BaseAdapter {
    private Activity act;
    private ArrayList<RecordBean> data;
    private LayoutInflater inflater;

    public RecordAdapter(Activity act, ArrayList<RecordBean> data) {
        this.act = act;
        this.data = data;
        this.inflater = LayoutInflater.from(act);
    }
    
    class ViewHolder{
        TextView username,time,money;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int i) {
        return data.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }
    public void changeData(ArrayList<RecordBean> data){
        // The given list is kept as is and replaces the old one; ids are positions, so they shift
        // with it.
        this.data = data;
        notifyDataSetChanged();
    }
    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // Only a new row inflates the layout and looks up the three TextViews; a reused row reads
        // them back from its tag.
        if(view==null){
            view = inflater.inflate(R.layout.adapter_record_item,viewGroup,false);
            holder = new ViewHolder();

            holder.username = (TextView) view.findViewById(R.id.username);
            holder.time = (TextView) view.findViewById(R.id.time);
            holder.money = (TextView) view.findViewById(R.id.money);
            view.setTag(holder);
        }else{
            holder = (ViewHolder) view.getTag();
        }
        holder.username.setText(data.get(i).getNick_name());
        holder.time.setText(data.get(i).getInsert_time());
        // The amount gets a ￥ prefix with no formatting, so a money value of 10 shows as ￥10.
        holder.money.setText("￥"+data.get(i).getMoney());

        return view;
    }
}
