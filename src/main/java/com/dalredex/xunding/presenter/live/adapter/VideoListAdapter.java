package com.dalredex.xunding.presenter.live.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dalredex.xunding.MyApplication;
import com.dalredex.xunding.R;
import com.dalredex.xunding.presenter.base.BaseActivity;
import com.dalredex.xunding.presenter.base.BaseRecyclerViewAdapter;
import com.dalredex.xunding.presenter.live.bean.VideoListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 视频列表：封面与标题
 */
public class VideoListAdapter extends BaseRecyclerViewAdapter {

    /**
     * Starts with an empty list, so nothing shows until the base adapter is given VideoListBean
     * items.
     */
    public VideoListAdapter(BaseActivity context) {
        super(new ArrayList(), context);
    }

    @Override
    protected MyHolder getViewHolder(View view, int viewType) {
        return new MyHolder(view);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.item_video;
    }

    @Override
    protected void onRenderItem(RecyclerView.ViewHolder holder, int position, List mList) {
        VideoListBean.DataBean.TvListBean bean = (VideoListBean.DataBean.TvListBean) mList.get(position);
        ((MyHolder) holder).tvTitle.setText(bean.getTv_name());
        // Glide is tied to the application context, so the cover load does not follow the
        // activity's lifecycle; tv_url is not used for the row.
        Glide.with(MyApplication.getInstance()).load(bean.getTv_logo()).into(((MyHolder) holder).ivBg);
    }

    /**
     * Holds the cover image and title views looked up once per inflated row.
     */
    class MyHolder extends RecyclerView.ViewHolder {
        public ImageView ivBg;
        public TextView tvTitle;

        public MyHolder(View view) {
            super(view);
            ivBg = (ImageView) view.findViewById(R.id.iv_bg);
            tvTitle = (TextView) view.findViewById(R.id.tv_title);
        }
    }
}
