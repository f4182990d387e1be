/*
 * Shows BrowseBean tasks with title, content, points, time, area, a state line and a "done" mark,
 * reusing row views through a ViewHolder kept as the view's tag. The list can be fed two ways:
 * changeData and setList replace the stored reference, while addNewData and removeAllData change
 * the stored list in place. The in-place methods therefore need a modifiable list, and they also
 * change a list the caller passed in. setList does not redraw, so a caller using it must trigger
 * the refresh itself.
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
import com.dalredex.xunding.bean.BrowseBean;

import java.util.List;

public class BrowseAdapter extends BaseAdapter {
    private Activity context;
    private LayoutInflater inflater;
    private List<BrowseBean> data;

    static {
        // binds the native method bodies of this class
        fixHelper.fixfunc(new int[]{18296, 18297, 18298, 18299, 18300});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * The list reference is kept as passed, so later in-place edits act on the caller's list.
     */
    public BrowseAdapter(Activity context, List<BrowseBean> data) {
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
        // convertView is null only when the list has no row to reuse. Otherwise the holder saved
        // as its tag is taken back and the findViewById calls are skipped.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.item_browse, parent, false);
            holder.title = (TextView) convertView.findViewById(R.id.title);
            holder.money = (TextView) convertView.findViewById(R.id.money);
            holder.time = (TextView) convertView.findViewById(R.id.time);
            holder.diqu = (TextView) convertView.findViewById(R.id.diqu);
            holder.content = (TextView) convertView.findViewById(R.id.content);
            holder.state = (TextView) convertView.findViewById(R.id.state);
            holder.isdo = (ImageView) convertView.findViewById(R.id.isdo);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Every field is set on each bind, so a reused row never keeps text from the task it
        // showed before.
        BrowseBean bean = data.get(position);
        holder.title.setText(bean.getTask_title());
        holder.content.setText(bean.getTask_content());
        // For example, task_money 50 shows as "50积分".
        holder.money.setText(bean.getTask_money() + "积分");
        holder.time.setText(bean.getAddtime());
        holder.diqu.setText(bean.getCity_name());
        // When money_num is null the state line shows the user name. Otherwise it shows progress:
        // has_num 3 and money_num 10 give "已完成3/10".
        holder.state.setText(bean.getMoney_num() == null ? bean.getUser_name() : "已完成" + bean.getHas_num() + "/" + bean.getMoney_num());
        // 做过的任务打上标记
        holder.isdo.setVisibility(bean.getIs_do() == 1 ? View.VISIBLE : View.GONE);
        return convertView;
    }

    public void changeData(List<BrowseBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    class ViewHolder {
        TextView title, money, time, diqu, content, state;
        ImageView isdo;

        ViewHolder() {
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }
    }


    // 任务列表（VoteFragment）按页追加、刷新时清空
    public void addNewData(List<BrowseBean> list) {
        // Appends to the stored list itself, so pages pile up in load order until removeAllData
        // clears them.
        data.addAll(list);
        notifyDataSetChanged();
    }

    public void removeAllData() {
        // clear() empties the stored list in place; a list the caller passed in is emptied as
        // well.
        data.clear();
        notifyDataSetChanged();
    }

    // 我的任务（My*Fragment，旧接口）：先建空表，再整表换上
    public BrowseAdapter(Activity context) {
        // Starts with a new, modifiable empty ArrayList, so addNewData works before any setList
        // call.
        this(context, new java.util.ArrayList<BrowseBean>());
    }

    /**
     * Swaps the reference without notifyDataSetChanged; rows keep the old content until something
     * redraws the list.
     */
    public void setList(List<BrowseBean> data) {
        this.data = data;
    }
}
