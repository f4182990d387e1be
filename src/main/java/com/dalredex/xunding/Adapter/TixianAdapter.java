/*
 * Lists MyTixianBean.DataBean records in the adapter_tixian layout with fee, time, a signed amount
 * and the shenhe value. getView reuses rows through a ViewHolder tag and turns the amount into
 * text via StringToFloat.getStringInt. changeData swaps the list and redraws.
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
import com.dalredex.xunding.presenter.my.bean.MyTixianBean;
import com.dalredex.xunding.utils.StringToFloat;

import java.util.List;

public class TixianAdapter extends BaseAdapter {

    private List<MyTixianBean.DataBean> data;

    private LayoutInflater inflater;

    private Activity context;

    static {
        fixHelper.fixfunc(new int[]{29404, 29405, 29406, 29407, 29408});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public TixianAdapter(Activity context, List<MyTixianBean.DataBean> data) {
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

    public void changeData(List<MyTixianBean.DataBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // With an empty list getCount is 0, so this branch runs only if getView is called anyway,
        // and then no view is returned.
        if (data.size() == 0) {
            return null;
        }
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

        // The fee text is built from service_fee, whereas TaskMoneyAdapter reads a handler value.
        holder.fee.setText("手续费：" + data.get(position).getService_fee());
        holder.time.setText(data.get(position).getTime());
        // Read once and used both for the code and for the text shown; it must not be null, since
        // trim is called on it in the default case.
        String money = data.get(position).getInputmoney();
        int value = StringToFloat.getStringInt(money);
        // 0 shows "+0", 1 shows the data-error text, and any other code shows the trimmed amount
        // with a leading minus.
        switch (value) {
            case 0:
                holder.money.setText("+0");
                break;
            case 1:
                holder.money.setText("数据错误");
                break;
            default:
                holder.money.setText("-" + money.trim());
                break;
        }

        // The status view shows the entry's shenhe value as is, rewritten on every bind.
        holder.state.setText(data.get(position).getShenhe());


        return convertView;
    }

    /**
     * Holder for the four text views of adapter_tixian, kept as the row's tag.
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
