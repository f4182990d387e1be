/*
 * Binds a list of contact rows to the adapter_friend layout, reusing recycled row views through a
 * ViewHolder kept in each view's tag. The list given to the constructor or to changeData is held
 * by reference, and changeData swaps it and asks the list view to redraw. Each row shows a name
 * and phone, a join time when the item carries one, and either a Glide-loaded head image or a
 * default drawable.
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
import com.joooonho.SelectableRoundedImageView;
import com.dalredex.xunding.presenter.main.bean.MyContractBean;

import java.util.List;
import com.bumptech.glide.Glide;
import com.dalredex.xunding.R;
import com.dalredex.xunding.bean.FriendBean;

public class FriendAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private Activity context;
    /**
     * getCount calls size() on this list with no null check, so a null list fails as soon as the
     * list view asks for its count.
     */
    private List<MyContractBean.DataBean.ListBean> data;

    // 注册由加固库实现的本地方法
    static {
        fixHelper.fixfunc(new int[]{26051, 26052, 26053, 26054, 26055});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public FriendAdapter(Activity activity, List<MyContractBean.DataBean.ListBean> data) {
        context = activity;
        this.data = data;
        inflater = LayoutInflater.from(activity);
    }

    public void changeData(List<MyContractBean.DataBean.ListBean> data) {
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
        // The position doubles as the id, so ids shift whenever changeData replaces the list.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means no recycled row is available: inflate one and cache its child
        // views in a holder tag so that later binds skip findViewById.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.adapter_friend, null);
            holder.username = (TextView) convertView.findViewById(R.id.username);
            holder.tvPhone = (TextView) convertView.findViewById(R.id.tv_phone);
            holder.tvTime = (TextView) convertView.findViewById(R.id.tv_time);
            holder.photo = (SelectableRoundedImageView) convertView.findViewById(R.id.photo);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        //三级成员与会员提成页的列表是 FriendBean，一、二级是带加入时间的 ListBean
        Object item = data.get(position);
        FriendBean bean = (FriendBean) item;
        holder.username.setText(bean.getUser_name());
        holder.tvPhone.setText(bean.getUser_phone());
        // This is always set, even to an empty string, because a recycled row would otherwise keep
        // the previous item's time.
        holder.tvTime.setText(item instanceof MyContractBean.DataBean.ListBean ? ((MyContractBean.DataBean.ListBean) item).getAdd_time() : "");
        // A null or empty head URL falls back to the wallet_head drawable, which also replaces any
        // picture left in a recycled row.
        if (bean.getUser_head() != null && bean.getUser_head().length() > 0) {
            Glide.with(context).load(bean.getUser_head()).into(holder.photo);
        } else {
            holder.photo.setImageResource(R.drawable.wallet_head);
        }
        return convertView;
    }

    class ViewHolder{
        TextView username,tvPhone,tvTime;
        SelectableRoundedImageView photo;

        ViewHolder() {
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }
    }

}
