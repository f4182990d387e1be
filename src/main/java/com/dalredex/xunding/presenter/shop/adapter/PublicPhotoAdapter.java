/*
 * Shows the chosen photo paths in order, followed by one add tile, until the number of photos
 * reaches shopNum (6 unless changed). Each photo row loads its image from a file URI and reports a
 * tap as onShop and a long press as onDelete. The trailing row shows the add icon and reports
 * onAdd. The listener is passed in at construction and is called without a null check, so it must
 * be non-null.
 */
package com.dalredex.xunding.presenter.shop.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dalredex.xunding.R;

import java.util.List;

public class PublicPhotoAdapter extends RecyclerView.Adapter<PublicPhotoAdapter.MyHolder> {

    private Context context;
    private List<String> list;
    IPublicItemListener iPublicItemListener;
    /**
     * Limit at which the add tile is no longer counted. It is changed through setShopNum.
     */
    private int shopNum = 6;


    public class MyHolder extends RecyclerView.ViewHolder {

        public ImageView ivImg;

        public MyHolder(View view) {
            super(view);
            ivImg = (ImageView) view.findViewById(R.id.iv_img);
        }
    }

    public PublicPhotoAdapter(List<String> list, Context context, IPublicItemListener
            iPublicItemListener) {
        this.list = list;
        this.context = context;
        this.iPublicItemListener = iPublicItemListener;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout
                .adapter_public_photo, parent, false));

    }

    @Override
    public void onBindViewHolder(MyHolder holder, final int position1) {
        // 已选图片之后的一项为添加按钮
        if (list != null && position1 < list.size()) {
            holder.ivImg.setImageURI(Uri.parse("file://" + list.get(position1)));
            holder.ivImg.setScaleType(ImageView.ScaleType.CENTER_CROP);
            holder.ivImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // position1 is the index in list at the time of binding.
                    iPublicItemListener.onShop(position1);
                }
            });
            holder.ivImg.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    iPublicItemListener.onDelete(view, position1);
                    // Returning true consumes the long press, so the click handler does not
                    // also fire.
                    return true;
                }
            });
        } else {
            // The image and the scale type are set on both branches, because a holder may
            // previously have shown the other kind of row.
            holder.ivImg.setImageResource(R.mipmap.icon_sj_xj_add);
            holder.ivImg.setScaleType(ImageView.ScaleType.FIT_XY);
            holder.ivImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    iPublicItemListener.onAdd();
                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Using the position as the view type gives each position its own type, so a pooled holder
        // is only reused at the position it was created for.
        return position;
    }

    @Override
    public int getItemCount() {
        if (list == null) {
            // With no list, only the add tile is shown.
            return 1;
        }
        // 达到上限后不再显示添加按钮
        return list.size() >= shopNum ? list.size() : list.size() + 1;
    }

    public interface IPublicItemListener {
        void onAdd();

        void onDelete(View view, int postion);

        void onShop(int postion);
    }

    /**
     * The new limit is used the next time getItemCount runs. This method does not notify the
     * adapter itself.
     */
    public void setShopNum(int num) {
        shopNum = num;
    }
}
