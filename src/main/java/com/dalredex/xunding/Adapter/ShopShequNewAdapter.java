/*
 * Lists every shop entry in one layout with an avatar, name, title, three photos, time, address
 * and price, and marks entries as pinned according to their vip value. getView inflates the row
 * once, keeps its views in a ViewHolder stored as the tag, and on each bind resets every styled
 * view so recycled rows never keep another entry's look. The avatar is loaded through Glide into a
 * custom target, the three photos through BitmapManager with Config.ImageURL prefixed, and the
 * price is parsed by StringToFloat before display. changeData swaps the list and redraws.
 */
package com.dalredex.xunding.Adapter;

import a.does.not.Exists0;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.ViewTarget;
import com.joooonho.SelectableRoundedImageView;
import com.dalredex.xunding.R;
import com.dalredex.xunding.bean.ShopBean;
import com.dalredex.xunding.utils.BitmapManager;
import com.dalredex.xunding.utils.Config;
import com.dalredex.xunding.utils.StringToFloat;

import java.util.List;

public class ShopShequNewAdapter extends BaseAdapter {

    private List<ShopBean> data;

    private LayoutInflater inflater;

    /**
     * Used both for Glide.with and for BitmapManager.getInstance.
     */
    private Context context;

    static {
        fixHelper.fixfunc(new int[]{19113, 19114, 19115, 19116, 19117, 19118});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public ShopShequNewAdapter(Context context, List<ShopBean> data) {
        this.context = context;
        this.data = data;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // One row per entry, with no cap.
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
    public int getItemViewType(int position) {
        // Delegates to BaseAdapter, which gives every row type 0, so a single layout is recycled
        // for all rows.
        return super.getItemViewType(position);
    }

    public void changeData(List<ShopBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.item_shop_nearby1, null);
            holder.llTop = ((LinearLayout) convertView.findViewById(R.id.ll_top));
            holder.photo = (SelectableRoundedImageView) convertView
                    .findViewById(R.id.iv_user_photo);
            holder.username = ((TextView) convertView.findViewById(R.id.tv_name));
            holder.content = ((TextView) convertView.findViewById(R.id.tv_shuoshuo));
            holder.image1 = ((ImageView) convertView.findViewById(R.id.iv_tu1));
            holder.image2 = ((ImageView) convertView.findViewById(R.id.iv_tu2));
            holder.image3 = ((ImageView) convertView.findViewById(R.id.iv_tu3));
            holder.time = ((TextView) convertView.findViewById(R.id.tv_time));
            holder.tvTopNum = ((TextView) convertView.findViewById(R.id.tv_top_num));
            holder.address = ((TextView) convertView.findViewById(R.id.tv_address));
            holder.money = ((TextView) convertView.findViewById(R.id.tv_money));
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        ShopBean shopBean = data.get(position);
        if (shopBean != null) {
            String vip = shopBean.getVip();
            // Only the exact string "0" counts as not pinned; any other value, an empty string
            // included, gets the pinned style. vip must not be null, since equals is called on it.
            if (vip.equals("0")) {
                // 先恢复非置顶样式，避免复用的条目保留置顶样式
                holder.llTop.setBackgroundColor(Color.WHITE);
                holder.tvTopNum.setVisibility(View.GONE);
            } else {
                // 设置为置顶样式
                holder.llTop.setBackgroundResource(R.drawable.top_bg);
                holder.tvTopNum.setVisibility(View.VISIBLE);
                // The label text is set here because the non-pinned branch only hides the view.
                holder.tvTopNum.setText("置顶");
            }

            // The avatar comes from getPhoto0 and goes to Glide as is, without the Config.ImageURL
            // prefix used for the three photos below.
            String photo = shopBean.getPhoto0();
            Log.i("photo1:",String.valueOf(photo));
            holder.photo.setCornerRadiiDP(100, 100, 100, 100);
            if (!TextUtils.isEmpty(photo)) {
                final ViewHolder finalHolder = holder;
                // Glide shows default_head while loading, center-crops the result and first shows
                // a thumbnail request at 0.2 of the target size.
                Glide.with(context)
                        .load(photo)
                        .placeholder(R.drawable.default_head)
                        .centerCrop()
                        .thumbnail((float) 0.2)
                        .into(new ViewTarget<SelectableRoundedImageView, GlideDrawable>(finalHolder.photo) {
                            @Override
                            public void onLoadStarted(Drawable placeholder) {
                                finalHolder.photo.setImageDrawable(placeholder);
                            }

                            @Override
                            public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                                finalHolder.photo.setImageDrawable(resource);
                            }
                        });
            } else {
                // With no avatar, any pending Glide load on this recycled view is cleared first so
                // it cannot later overwrite the default head set next.
                Glide.clear(holder.photo);
                holder.photo.setImageResource(R.drawable.default_head);
            }
        }
        holder.username.setText(shopBean.getName());
        holder.content.setText(shopBean.getTitle());
        //赋值图片
        String photo1 = shopBean.getPhoto().trim().toString();
        String photo2 = shopBean.getPhoto1().trim().toString();
        String photo3 = shopBean.getPhoto2().trim().toString();

        BitmapManager.getInstance(context).display(holder.image1, Config.ImageURL + photo1);
        BitmapManager.getInstance(context).display(holder.image2, Config.ImageURL + photo2);
        BitmapManager.getInstance(context).display(holder.image3, Config.ImageURL + photo3);

        holder.time.setText(shopBean.getTime());
        holder.address.setText(shopBean.getAddress());
        String money = shopBean.getMoney();
        // When getFloat returns -1.0f the raw string is shown unchanged; otherwise "¥ " is
        // prefixed to the value formatted by getFloatValue.
        float fmoney = StringToFloat.getFloat(money);
        if (fmoney == -1.0f) {
            holder.money.setText(money);
        } else {
            holder.money.setText("¥ " + StringToFloat.getFloatValue(fmoney));
        }
        return convertView;
    }

    /**
     * Kept as the row's tag so getView finds the views again without searching the layout.
     */
    class ViewHolder {
        LinearLayout llTop;
        SelectableRoundedImageView photo;
        TextView username, content, time, address, money, tvTopNum;
        ImageView image1, image2, image3;

        ViewHolder() {
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }
    }
}
