/*
 * Lists the user's crowdfunding contributions with the item_my_zhongchou layout, caching child
 * views in a ViewHolder tag. Each row shows the project name, batch number, status text, a summary
 * of shares and amount, and a progress bar filled from the bean's jindu value. Its button opens
 * the project through MyZhongchouAdapter$1, which reads the activity and list through the static
 * access$ helpers.
 */
package com.dalredex.xunding.Adapter;

import a.does.not.Exists0;

import android.app.Activity;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ali.fixHelper;
import com.dalredex.xunding.R;
import com.dalredex.xunding.bean.MyZhongchouBean;

import java.util.List;

public class MyZhongchouAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private Activity context;
    private List<MyZhongchouBean> data;

    // 注册由加固库实现的本地方法
    static {
        fixHelper.fixfunc(new int[]{22086, 22087, 22088, 22089, 22090});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Static bridges for MyZhongchouAdapter$1: 000 returns the activity and 100 returns the live
     * list.
     */
    static Activity access$000(MyZhongchouAdapter adapter) {
        return adapter.context;
    }

    static List access$100(MyZhongchouAdapter adapter) {
        return adapter.data;
    }

    public MyZhongchouAdapter(Activity context, List<MyZhongchouBean> data) {
        this.context = context;
        this.data = data;
        inflater = LayoutInflater.from(context);
    }

    public void changeData(List<MyZhongchouBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // There is no null check here, unlike some sibling adapters, so the list must be set
        // before the view asks for a count.
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_my_zhongchou, parent, false);
            holder = new ViewHolder();
            holder.title = (TextView) convertView.findViewById(R.id.title);
            holder.no = (TextView) convertView.findViewById(R.id.no);
            holder.state = (TextView) convertView.findViewById(R.id.state);
            holder.statee = (TextView) convertView.findViewById(R.id.statee);
            holder.pb = (ProgressBar) convertView.findViewById(R.id.pb);
            holder.btn = (Button) convertView.findViewById(R.id.btn);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        MyZhongchouBean bean = data.get(position);
        holder.title.setText(bean.getAligityname());
        holder.no.setText("批号：" + bean.getBatch_no());
        holder.state.setText(bean.getStatus());
        // Example: fen 3 and funds 300 give 支持3份，300元.
        holder.statee.setText("支持" + bean.getFen() + "份，" + bean.getFunds() + "元");
        // intValue drops any fraction, so 45.8 becomes 45. The ProgressBar then clamps the value
        // to its own range.
        holder.pb.setProgress(bean.getJindu().intValue());
        // A fresh listener is set on every bind, so a recycled row's button opens this row's
        // project.
        holder.btn.setOnClickListener(new MyZhongchouAdapter$1(this, position));
        return convertView;
    }

    class ViewHolder{
        TextView title,no,state,statee;
        ProgressBar pb;
        Button btn;

        ViewHolder() {
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }
    }
}
