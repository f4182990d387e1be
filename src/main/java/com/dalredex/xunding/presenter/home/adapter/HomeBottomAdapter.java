/*
 * RecyclerView adapter for the home screen's bottom strip of special goods, where each row is a
 * single ImageView. BaseRecyclerViewAdapter calls the generic getViewHolder and onRenderItem,
 * which narrow to MyHolder and the typed item list. Rendering loads the item's image with Glide,
 * sets its name as the content description, and attaches HomeBottomAdapter$1 so a tap opens the
 * item's detail URL. The static accessors let listener classes reach the inherited context.
 */
package com.dalredex.xunding.presenter.home.adapter;

import a.does.not.Exists0;

import android.os.Build;
import com.bumptech.glide.Glide;
import com.dalredex.xunding.R;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.ali.fixHelper;
import com.dalredex.xunding.presenter.base.BaseActivity;
import com.dalredex.xunding.presenter.base.BaseRecyclerViewAdapter;
import com.dalredex.xunding.presenter.home.bean.HomeNewBean;

import java.util.List;

public class HomeBottomAdapter extends BaseRecyclerViewAdapter {
    static {
        fixHelper.fixfunc(new int[]{13397, 13398, 13399, 13400, 13401});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    // Give the click listeners access to the context
    static BaseActivity access$000(HomeBottomAdapter adapter) {
        return adapter.context;
    }

    static BaseActivity access$100(HomeBottomAdapter adapter) {
        return adapter.context;
    }

    public HomeBottomAdapter(List mList, BaseActivity context) {
        super(mList, context);
    }

    protected int getLayoutID() {
        return R.layout.item_home_bottom;
    }

    protected RecyclerView.ViewHolder getViewHolder(View view, int viewType) {
        // Hands off to the typed builder so every row gets a MyHolder.
        return getViewHolder_2(view, viewType);
    }

    protected void onRenderItem(RecyclerView.ViewHolder holder, int position, List mList) {
        // The list given to the adapter must hold SpecialgoodsBean items; any other element type
        // fails with ClassCastException when the typed overload reads it.
        onRenderItem((MyHolder) holder, position, (List<HomeNewBean.DataBean.SpecialgoodsBean>) mList);
    }

    protected MyHolder getViewHolder_2(View view, int viewType) {
        return new MyHolder(view);
    }

    protected void onRenderItem(MyHolder holder, int position, List<HomeNewBean.DataBean.SpecialgoodsBean> mList) {
        HomeNewBean.DataBean.SpecialgoodsBean bean = mList.get(position);
        // Glide.with(context) ties the image load to the activity's lifecycle.
        Glide.with(context).load(bean.getType_img()).into(holder.ivBottom);
        // The image row has no text, so the item name set here is what accessibility services read
        // out.
        holder.ivBottom.setContentDescription(bean.getType_name());
        // A new listener is attached on every bind, so a recycled holder always opens the item it
        // currently shows.
        holder.ivBottom.setOnClickListener(new HomeBottomAdapter$1(this, bean));
    }

    class MyHolder extends RecyclerView.ViewHolder {
        public ImageView ivBottom;

        public MyHolder(View itemView) {
            super(itemView);
            // The item layout's root view must itself be an ImageView, otherwise this cast fails.
            this.ivBottom = ((ImageView) itemView);
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }
    }
}
