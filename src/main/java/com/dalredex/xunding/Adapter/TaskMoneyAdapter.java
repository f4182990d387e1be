/*
 * Lists money records from TaskMoneyBean entries in the adapter_tixian layout, one row per entry,
 * showing time, fee, a signed amount and a status. getView reuses row views via a ViewHolder tag
 * and maps the amount through StringToFloat.getStringInt to choose the text shown. changeData
 * swaps the list and redraws.
 */
package com.dalredex.xunding.Adapter;

import a.does.not.Exists0;

import android.app.Activity;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ali.fixHelper;
import com.dalredex.xunding.R;
import com.dalredex.xunding.bean.TaskMoneyBean;
import com.dalredex.xunding.utils.StringToFloat;

import java.util.List;

public class TaskMoneyAdapter extends BaseAdapter {

    private List<TaskMoneyBean> data;

    private LayoutInflater inflater;

    private Activity context;

    static {
        fixHelper.fixfunc(new int[]{24232, 24233, 24234, 24235, 24236});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public TaskMoneyAdapter(Activity context, List<TaskMoneyBean> data) {
        this.context = context;
        this.data = data;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns null for every position; row data is read only inside getView, straight from the
        // list.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public void changeData(List<TaskMoneyBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.adapter_tixian, null);
            holder.fee = (TextView) convertView.findViewById(R.id.tv_fee);
            holder.money = (TextView) convertView.findViewById(R.id.tv_money);
            holder.state = (TextView) convertView.findViewById(R.id.tv_state);
            holder.time = (TextView) convertView.findViewById(R.id.tv_time);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.time.setText(data.get(position).getTime());
        holder.fee.setText("手续费：" + data.get(position).getHandler());

        // The code from getStringInt picks the text: 0 shows "+0", 1 shows the data-error text,
        // and any other value shows the trimmed amount string with a leading minus.
        switch (StringToFloat.getStringInt(data.get(position).getMoney())) {
            case 0:
                holder.money.setText("+0");
                break;
            case 1:
                holder.money.setText("数据错误");
                break;
            default:
                // getMoney is read again here and must not be null, since trim is called on it.
                holder.money.setText("-" + data.get(position).getMoney().trim());
                break;
        }

        // Status is written on every bind, like each other field, so a recycled row shows only
        // this entry.
        holder.state.setText(data.get(position).getStatus());


        return convertView;
    }

    /**
     * Holder for the four text views of adapter_tixian, set as the row tag on first inflate.
     */
    class ViewHolder {
        TextView fee, time, state, money;

        ViewHolder() {
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }
    }
}
