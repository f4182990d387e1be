/*
 * Lists shop categories by class name, one text row each, from an ArrayList of ShopClassBean,
 * recycling rows through a ViewHolder kept in each view's tag. changeData swaps the whole list and
 * redraws.
 */
package com.dalredex.xunding.Adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalredex.xunding.R;
import com.dalredex.xunding.bean.ShopClassBean;

import java.util.ArrayList;

/**
 * 商家分类适配器
 */

public class ShopClassAdapter extends BaseAdapter{
    private Activity act;
    private ArrayList<ShopClassBean> data;
    private LayoutInflater inflater;

    public ShopClassAdapter(Activity act, ArrayList<ShopClassBean> data) {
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
        // Ids are positions, so they change whenever the list is swapped or reordered.
        return i;
    }

    public void changeData(ArrayList<ShopClassBean> data){
        this.data = data;
        notifyDataSetChanged();
    }
    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // Only a new row inflates adapter_classify_item and looks up its TextView; a reused row
        // reads it back from the tag.
        if(view==null){
            view = inflater.inflate(R.layout.adapter_classify_item,viewGroup,false);
            holder = new ViewHolder();

            holder.tv = (TextView) view.findViewById(R.id.textView);
            view.setTag(holder);
        }else{
            holder = (ViewHolder) view.getTag();
        }
        holder.tv.setText(data.get(i).getClass_name());

        return view;
    }
}
