/*
 * Feeds a RecyclerView of shops from a list of ShopBean: each item shows title, address, starting
 * price per person and the shop photo, and a tap opens that shop through ShopItemClickListener.
 * All items use the item_shop layout, while getItemViewType splits them into recycling pools.
 * changeData replaces the list and redraws.
 */
package com.dalredex.xunding.Adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalredex.xunding.R;
import com.dalredex.xunding.bean.ShopBean;
import com.dalredex.xunding.utils.BitmapManager;
import com.dalredex.xunding.utils.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * 商家适配器
 */

public class ShopAdapter extends RecyclerView.Adapter {
    private Activity context;
    private LayoutInflater inflater;
    private List<ShopBean> data = null;

    // 条目点击取用列表
    static List<ShopBean> access$000(ShopAdapter adapter) {
        // Gives ShopItemClickListener the current list, since data is private.
        return adapter.data;
    }

    public ShopAdapter(Activity context, ArrayList<ShopBean> data) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.data = data;
    }

    public void changeData(List<ShopBean> data){
        // The list is kept as passed, not copied.
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // With one shop the type is 1; otherwise the first item is type 4 and the rest use their
        // numeric id, e.g. a shop with id "7" at position 2 is type 7. A non-numeric id throws
        // NumberFormatException.
        if (data.size() == 1) {
            return 1;
        }
        if(position == 0){
            return 4;
        }else {
            return Integer.parseInt(data.get(position).getId());
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view type is not used here, so every type gets the same layout.
        View view = inflater.inflate(R.layout.item_shop, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewholder = (ViewHolder)holder;
        ShopBean bean = data.get(position);
        viewholder.title.setText(bean.getTitle());
        viewholder.address.setText("地址："+bean.getAddress());
        // The price text reads ￥, the money value, then 起/人, e.g. ￥30 起/人.
        viewholder.money.setText("￥"+bean.getMoney()+" 起/人");
        // 店铺的第一张照片；没有照片的店铺显示默认图（复用的行不留上一家的）
        viewholder.pic.setImageResource(R.drawable.shop_default_pic);
        if (!TextUtils.isEmpty(bean.getPhoto())) {
            BitmapManager.getInstance(context).display(viewholder.pic, Config.ImageURL + bean.getPhoto());
        }
        // The listener keeps only the position and reads the list at click time, so it sees the
        // list set by the latest changeData.
        viewholder.shop.setOnClickListener(new ShopItemClickListener(this,position));
    }

    public void onBindViewHolder(ViewHolder holder, int position) {
        ShopBean bean = data.get(position);
        holder.title.setText(bean.getTitle());
        holder.address.setText("地址："+bean.getAddress());
        holder.money.setText("￥"+bean.getMoney()+" 起/人");
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Looks up the item views once; pic is filled in (the shop's first photo) by the bind method the list calls.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder{
        public ImageView pic;
        public TextView title,address,money;
        public LinearLayout shop;
        public ViewHolder(View itemView) {
            super(itemView);
            pic = (ImageView) itemView.findViewById(R.id.item_shop_pic);
            title = (TextView) itemView.findViewById(R.id.item_shop_title);
            money = (TextView) itemView.findViewById(R.id.item_shop_money);
            address = (TextView) itemView.findViewById(R.id.item_shop_address);
            shop = (LinearLayout) itemView.findViewById(R.id.shop);

        }
    }
}
