/*
 * Lists location entries by name, one text row each, from an ArrayList of LocationBean.DataBean.
 * Rows are recycled: a new row is inflated and its TextView cached in a ViewHolder tag, and a
 * reused row reads the holder back. changeData swaps the whole list and redraws.
 */
package com.dalredex.xunding.Adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalredex.xunding.R;
import com.dalredex.xunding.bean.LocationBean;

import java.util.ArrayList;

/**
 * 地区适配器
 */

public class ProvinceAdapter extends BaseAdapter{
    private Activity act;
    private ArrayList<LocationBean.DataBean> data;
    private LayoutInflater inflater;

    public ProvinceAdapter(Activity act, ArrayList<LocationBean.DataBean> data) {
        this.act = act;
        this.data = data;
        this.inflater = LayoutInflater.from(act);
    }
    
    class ViewHolder{
        TextView tv;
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
        // The id is just the position, so ids do not stay with an entry across changeData.
        return i;
    }
    public void changeData(ArrayList<LocationBean.DataBean> data){
        // The given list is kept as is, not copied, so later changes to it show after the next
        // redraw.
        this.data = data;
        notifyDataSetChanged();
    }
    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if(view==null){
            view = inflater.inflate(R.layout.adapter_propince_item,viewGroup,false);
            holder = new ViewHolder();

            holder.tv = (TextView) view.findViewById(R.id.textView);
            view.setTag(holder);
        }else{
            holder = (ViewHolder) view.getTag();
        }
        holder.tv.setText(data.get(i).getName());

        return view;
    }
}
