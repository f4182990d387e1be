/*
 * Lists TuijianBean entries in the item_reward_index layout, each row showing a name, title, count
 * and image. getView reuses rows through a ViewHolder tag and loads the image through
 * BitmapManager with Config.ImageURL prefixed. changeDat swaps the list and redraws.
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
import com.dalredex.xunding.bean.TuijianBean;
import com.dalredex.xunding.utils.BitmapManager;
import com.dalredex.xunding.utils.Config;

import java.util.ArrayList;

public class TuijianAdapter extends BaseAdapter {

    private ArrayList<TuijianBean> data;
    private LayoutInflater inflater;
    /**
     * Used for the inflater and for BitmapManager.getInstance.
     */
    private Activity activity;

    static {
        fixHelper.fixfunc(new int[]{20520, 20521, 20522, 20523, 20524});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public TuijianAdapter(Activity activity, ArrayList<TuijianBean> data) {
        this.activity = activity;
        this.data = data;
        inflater = LayoutInflater.from(activity);
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns the entry at index i, unlike the money-record adapters, whose getItem returns
        // null.
        return data.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    public void changeDat(ArrayList<TuijianBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {

        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.item_reward_index, null);
            holder.title = ((TextView) convertView.findViewById(R.id.tv_reward_title));
            holder.content = ((TextView) convertView.findViewById(R.id.tv_reward_content));
            holder.image = ((ImageView) convertView.findViewById(R.id.iv_reward));
            holder.click = (TextView) convertView.findViewById(R.id.tv_frag_code);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The view held in content gets the entry's title and the view held in title gets its
        // name; views are matched by id, not by field name.
        holder.content.setText(data.get(i).getTitle());
        holder.title.setText(data.get(i).getName());
        // The view with id tv_frag_code shows the entry's count.
        holder.click.setText(data.get(i).getCount());
        // Loaded on every bind so a recycled row gets this entry's image, not the one it showed
        // before.
        BitmapManager.getInstance(activity).display(holder.image, Config.ImageURL + data.get(i).getPhoto());

        return convertView;
    }

    /**
     * Holder for the views of item_reward_index, kept as the row's tag.
     */
    class ViewHolder {
        TextView title, content, click;
        ImageView image;

        ViewHolder() {
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }
    }
}
