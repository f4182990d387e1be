/*
 * Shows CommentBean entries with the author's avatar, name, time and text, reusing row views
 * through a ViewHolder tag. The avatar is loaded through the BitmapManager singleton from an
 * address built from Config.ImageURL. changeData replaces the list and redraws.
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
import com.dalredex.xunding.utils.BitmapManager;
import com.dalredex.xunding.utils.Config;
import com.dalredex.xunding.bean.CommentBean;

import java.util.ArrayList;

public class CommentAdapter extends BaseAdapter {
    private Activity context;
    private LayoutInflater inflater;
    private ArrayList<CommentBean> data;

    static {
        // binds the native method bodies of this class
        fixHelper.fixfunc(new int[]{29851, 29852, 29853, 29854, 29855, 29856});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public CommentAdapter(Activity context, ArrayList<CommentBean> data) {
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
        // Views are looked up only when a row is newly inflated; reused rows take them from the
        // tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.item_comment, parent, false);
            holder.photo = (ImageView) convertView.findViewById(R.id.photo);
            holder.username = (TextView) convertView.findViewById(R.id.username);
            holder.time = (TextView) convertView.findViewById(R.id.time);
            holder.content = (TextView) convertView.findViewById(R.id.content);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // position indexes the current list, so after changeData the rows reflect the new list.
        CommentBean bean = data.get(position);
        holder.username.setText(bean.getUsername());
        holder.time.setText(bean.getTime());
        holder.content.setText(bean.getContent());
        // The avatar address is Config.ImageURL followed by user_head. A null user_head is
        // appended as the text "null" by string concatenation.
        BitmapManager.getInstance(context).display(holder.photo, Config.ImageURL + bean.getUser_head());
        return convertView;
    }

    /**
     * Replaces the list reference and redraws.
     */
    public void changeData(ArrayList<CommentBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public native String convert(String str) ;

    class ViewHolder {
        ImageView photo;
        TextView username, time, content;

        ViewHolder() {
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }
    }
}
