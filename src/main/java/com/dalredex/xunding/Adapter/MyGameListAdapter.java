/*
 * Shows a user's game entries in a ListView using the item_my_game layout, with a ViewHolder
 * cached in each row's tag. Each row composes its text from the bean: the game name with a yes or
 * no for the user's pick, the amount put in, and either the profit or a not-yet-drawn label. An
 * image appears only for winning entries. changeData replaces the held list and triggers a redraw.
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
import com.dalredex.xunding.R;
import com.dalredex.xunding.bean.GameBeans;

import java.util.List;

public class MyGameListAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private Activity context;
    private List<GameBeans> data;

    // 注册由加固库实现的本地方法
    static {
        fixHelper.fixfunc(new int[]{31229, 31230, 31231, 31232, 31233});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public MyGameListAdapter(Activity activity, List<GameBeans> data) {
        context = activity;
        this.data = data;
        inflater = LayoutInflater.from(activity);
    }

    public void changeData(List<GameBeans> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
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
            holder = new ViewHolder();
            // Passing the parent with attachToRoot false keeps the layout's root params without
            // adding the row, which the ListView attaches itself.
            convertView = inflater.inflate(R.layout.item_my_game, parent, false);
            holder.select = (TextView) convertView.findViewById(R.id.select);
            holder.touru = (TextView) convertView.findViewById(R.id.touru);
            holder.shouyi = (TextView) convertView.findViewById(R.id.shouyi);
            holder.image = (ImageView) convertView.findViewById(R.id.image);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        GameBeans bean = data.get(position);
        // A support value of "1" shows 是; any other value, including null, shows 否. Example: name
        // A with support "1" gives "A  我选：是".
        holder.select.setText(bean.getGame_name() + "  我选：" + ("1".equals(bean.getSupport()) ? "是" : "否"));
        holder.touru.setText("投入" + bean.getMoney() + "鼎币");
        // 开奖前收益未定
        holder.shouyi.setText("1".equals(bean.getGamestatus()) ? "收益" + bean.getProfit() + "鼎币" : "未开奖");
        // Only a winning value of "1" shows the image. INVISIBLE rather than GONE keeps the
        // image's space in the layout.
        holder.image.setVisibility("1".equals(bean.getWinning()) ? View.VISIBLE : View.INVISIBLE);
        return convertView;
    }

    class ViewHolder{
        TextView select,touru,shouyi;
        ImageView image;

        ViewHolder() {
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }
    }
}
