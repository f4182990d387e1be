/*
 * Shows payment history entries (PayHistoryBean.DataBean) with time, description, amount and type,
 * reusing row views through a ViewHolder tag. Incoming amounts are colored differently from
 * outgoing ones. changeData replaces the list and redraws.
 */
package com.dalredex.xunding.Adapter;

import a.does.not.Exists0;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ali.fixHelper;
import com.dalredex.xunding.R;
import com.dalredex.xunding.bean.PayHistoryBean;

import java.util.List;

public class CapitalAdapter extends BaseAdapter {
    private Activity context;
    private LayoutInflater inflater;
    private List<PayHistoryBean.DataBean> data;

    static {
        // binds the native method bodies of this class
        fixHelper.fixfunc(new int[]{31498, 31499, 31500, 31501, 31502});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public CapitalAdapter(Activity context, List<PayHistoryBean.DataBean> data) {
        this.context = context;
        this.data = data;
        inflater = LayoutInflater.from(context);
    }

    public int getCount() {
        return data.size();
    }

    public Object getItem(int position) {
        return data.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    @SuppressLint("ResourceAsColor")
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            // Inflated with a null parent, so layout parameters from the row layout's root element
            // are not applied.
            convertView = inflater.inflate(R.layout.adapter_capital, null);
            holder.time = (TextView) convertView.findViewById(R.id.tv_time);
            holder.info = (TextView) convertView.findViewById(R.id.tv_info);
            holder.money = (TextView) convertView.findViewById(R.id.tv_money);
            holder.type = (TextView) convertView.findViewById(R.id.tv_type);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // All four texts are set on each bind, so reused rows show only the current entry.
        PayHistoryBean.DataBean bean = data.get(position);
        holder.time.setText(bean.getTime());
        holder.info.setText(bean.getInfo());
        holder.money.setText(bean.getMoney());
        holder.type.setText(bean.getType());
        //收入红色，支出灰色
        holder.money.setTextColor(bean.getMoney() != null && bean.getMoney().startsWith("+") ? context.getResources().getColor(R.color.colorPrimary) : 0xFF666666);
        return convertView;
    }

    /**
     * Replaces the list reference and redraws; the old list is no longer read.
     */
    public void changeData(List<PayHistoryBean.DataBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    class ViewHolder {
        TextView time, info, money, type;

        ViewHolder() {
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }
    }
}
