/*
 * Shows DotaskBean entries with a rounded avatar, user name and points earned, reusing row views
 * through a ViewHolder tag. The avatar is loaded through the BitmapManager singleton. changeData
 * replaces the list and redraws.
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
import com.dalredex.xunding.utils.BitmapManager;
import com.dalredex.xunding.utils.Config;
import com.joooonho.SelectableRoundedImageView;
import com.dalredex.xunding.bean.DotaskBean;

import java.util.List;

public class DotaskAdapter extends BaseAdapter {
    private Activity context;
    private LayoutInflater inflater;
    private List<DotaskBean> data;

    static {
        // binds the native method bodies of this class
        fixHelper.fixfunc(new int[]{20022, 20023, 20024, 20025, 20026});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public DotaskAdapter(Activity context, List<DotaskBean> data) {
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

    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Views are looked up only for a newly inflated row; reused rows take the holder from the
        // tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.item_dotask, parent, false);
            holder.photo = (SelectableRoundedImageView) convertView.findViewById(R.id.photo);
            holder.username = (TextView) convertView.findViewById(R.id.username);
            holder.money = (TextView) convertView.findViewById(R.id.money);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        DotaskBean bean = data.get(position);
        holder.username.setText(bean.getUser_name());
        // For example, money 5 shows as "+5积分"; the plus sign is always added by the code, not
        // taken from the data.
        holder.money.setText("+" + bean.getMoney() + "积分");
        // The avatar address is Config.ImageURL followed by user_head; a null head is appended as
        // "null".
        BitmapManager.getInstance(context).display(holder.photo, Config.ImageURL + bean.getUser_head());
        return convertView;
    }

    /**
     * Replaces the list reference and redraws.
     */
    public void changeData(List<DotaskBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    class ViewHolder {
        TextView username,money;
        SelectableRoundedImageView photo;

        ViewHolder() {
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }
    }
}
