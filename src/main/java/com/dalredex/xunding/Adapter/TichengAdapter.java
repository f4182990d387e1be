/*
 * Lists TichengBean records in the adapter_tixian layout, showing description, time and a positive
 * amount while the status view stays hidden. getView reuses rows via a ViewHolder tag and maps the
 * amount through StringToFloat.getStringInt for both its text and its colour. changeData swaps the
 * list and redraws.
 */
package com.dalredex.xunding.Adapter;

import a.does.not.Exists0;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ali.fixHelper;
import com.dalredex.xunding.R;
import com.dalredex.xunding.bean.TichengBean;
import com.dalredex.xunding.utils.StringToFloat;

import java.util.List;

public class TichengAdapter extends BaseAdapter {

    private List<TichengBean> data;

    private LayoutInflater inflater;

    private Activity context;

    static {
        fixHelper.fixfunc(new int[]{19156, 19157, 19158, 19159, 19160});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public TichengAdapter(Activity context, List<TichengBean> data) {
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
        // Returns null for every position; rows read the list directly.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public void changeData(List<TichengBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.adapter_tixian, null);
            holder.fee = ((TextView) convertView.findViewById(R.id.tv_fee));
            holder.time = ((TextView) convertView.findViewById(R.id.tv_time));
            holder.money = ((TextView) convertView.findViewById(R.id.tv_money));
            holder.state = ((TextView) convertView.findViewById(R.id.tv_state));
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The layout's fee view is used here for the entry's description.
        holder.fee.setText(data.get(position).getDescription());
        holder.time.setText(data.get(position).getTime());
        // Hidden on every bind; this adapter never shows the status view.
        holder.state.setVisibility(View.GONE);

        // The code is kept in value because it picks both the text and the colour below.
        int value = StringToFloat.getStringInt(data.get(position).getMoney());
        switch (value) {
            // Codes 0 and 1 both show the data-error text; any other code shows the trimmed amount
            // with a leading plus.
            case 0:
                holder.money.setText("数据错误");
                break;
            case 1:
                holder.money.setText("数据错误");
                break;
            default:
                holder.money.setText("+" + data.get(position).getMoney().trim());
                break;
        }

        // Colour depends only on the code: any positive code, 1 included, gives red, and 0 or a
        // negative code gives gray. Both branches set it so a recycled row's colour is always
        // replaced.
        if (value > 0) {
            holder.money.setTextColor(Color.RED);
        } else {
            holder.money.setTextColor(Color.GRAY);
        }

        return convertView;
    }

    /**
     * Holder for the four text views of adapter_tixian, kept as the row's tag.
     */
    class ViewHolder {
        TextView fee, time, money, state;

        ViewHolder() {
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }
    }
}
