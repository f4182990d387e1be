/*
 * Shows MyZhaopinBean entries in a ListView with the shared adapter_life_item layout, caching
 * child views in a ViewHolder tag. Each row sets title, money, address and time straight from the
 * bean. It loads the image from Default.ip plus the bean's relative path, or shows a placeholder
 * when there is no path. changeData swaps the held list and redraws.
 */
package com.dalredex.xunding.Adapter;

import a.does.not.Exists0;

import android.app.Activity;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.bumptech.glide.Glide;
import com.dalredex.xunding.R;
import com.dalredex.xunding.bean.MyZhaopinBean;
import com.dalredex.xunding.utils.Default;

import java.util.List;

public class MyZhaopinAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private Activity context;
    /**
     * This list is held by reference and may be null, which getCount treats as empty.
     */
    private List<MyZhaopinBean> data;

    // 注册由加固库实现的本地方法
    static {
        fixHelper.fixfunc(new int[]{21869, 21870, 21871, 21872, 21873});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public MyZhaopinAdapter(Activity activity, List<MyZhaopinBean> data) {
        context = activity;
        this.data = data;
        inflater = LayoutInflater.from(activity);
    }

    public void changeData(List<MyZhaopinBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so the list view never calls getItem or getView on it.
        return data == null ? 0 : data.size();
    }

    @Override
    public Object getItem(int position) {
        // There is no null or bounds check; callers only pass positions below getCount.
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
            // The parent is given for layout params while attachToRoot stays false, because the
            // ListView adds the row itself.
            convertView = inflater.inflate(R.layout.adapter_life_item, parent, false);
            holder = new ViewHolder();
            holder.title = (TextView) convertView.findViewById(R.id.title);
            holder.money = (TextView) convertView.findViewById(R.id.money);
            holder.address = (TextView) convertView.findViewById(R.id.address);
            holder.time = (TextView) convertView.findViewById(R.id.time);
            holder.image = (ImageView) convertView.findViewById(R.id.image);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        MyZhaopinBean bean = data.get(position);
        holder.title.setText(bean.getTitle());
        holder.money.setText(bean.getMoney());
        holder.address.setText(bean.getAddress());
        holder.time.setText(bean.getTime());
        if (bean.getImage() != null && !bean.getImage().isEmpty()) {
            // Image paths are relative. Example: a path a.jpg is requested from Default.ip
            // followed by a.jpg.
            Glide.with(context).load(Default.ip + bean.getImage()).into(holder.image);
        } else {
            // Setting the placeholder explicitly also replaces a picture left in a recycled row.
            holder.image.setImageResource(R.drawable.life_no_image);
        }
        return convertView;
    }

    class ViewHolder {
        TextView title, money, address, time;
        ImageView image;

        ViewHolder() {
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }
    }

}
