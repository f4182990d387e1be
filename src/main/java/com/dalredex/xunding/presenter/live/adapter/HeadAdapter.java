package com.dalredex.xunding.presenter.live.adapter;

import a.does.not.Exists0;

import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.ali.fixHelper;
import com.bumptech.glide.Glide;
import com.dalredex.xunding.MyApplication;
import com.dalredex.xunding.R;
import com.dalredex.xunding.presenter.base.BaseActivity;
import com.dalredex.xunding.presenter.base.BaseRecyclerViewAdapter;
import com.dalredex.xunding.presenter.live.bean.RankBean;

import java.util.List;

public class HeadAdapter extends BaseRecyclerViewAdapter {
    /**
     * Null until setCallback is called, and taps are ignored while it is null. It is read on each
     * click, so it may be set after binding.
     */
    ICallback iCallback;

    static {
        fixHelper.fixfunc(new int[]{25102, 25103, 25104, 25105, 25106, 25107});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public interface ICallback {
        /**
         * Takes no arguments, so every head image triggers the same call.
         */
        void onImg();
    }

    public void setCallback(ICallback iCallback) {
        this.iCallback = iCallback;
    }

    public HeadAdapter(List mList, BaseActivity context) {
        super(mList, context);
    }

    @Override
    protected MyHolder getViewHolder(View view, int viewType) {
        return new MyHolder(view);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.item_head;
    }

    @Override
    protected void onRenderItem(RecyclerView.ViewHolder holder, int position, List mList) {
        onRenderItem((MyHolder) holder, position, mList);
    }

    protected void onRenderItem(MyHolder holder, int position, List<RankBean.DataBean> mList) {
        Glide.with(MyApplication.getInstance()).load(mList.get(position).getHead()).into(holder.ivHead);
        // Each bind attaches a new listener that holds only this adapter and replaces any listener
        // left on a reused holder.
        holder.ivHead.setOnClickListener(new HeadClickListener(this));

    }

    class MyHolder extends RecyclerView.ViewHolder {

        public ImageView ivHead;

        public MyHolder(View view) {
            super(view);
            ivHead = (ImageView) view.findViewById(R.id.iv_head);
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }
    }
}
