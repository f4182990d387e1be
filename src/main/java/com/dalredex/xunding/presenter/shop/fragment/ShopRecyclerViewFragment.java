/*
 * Shows a list of goods in an LRecyclerView inside a SwipeRefreshLayout, fetched from the
 * goods-list request filtered by requestTag. initListener looks up the views and starts the first
 * fetch. ShopListResponseListener writes the reply into mList and the adapter and, on the first
 * page, stores the paid totals on the host BaseActivity, which each row then reads for its top
 * tag. A swipe resets simplePage to 1 and fetches again. Each row's main picture loads through
 * HolderImageTarget, which shows image1 only once the picture is ready.
 */
package com.dalredex.xunding.presenter.shop.fragment;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.joooonho.SelectableRoundedImageView;
import com.dalredex.xunding.R;
import com.dalredex.xunding.bean.ShopBean;
import com.dalredex.xunding.net.NetCode;
import com.dalredex.xunding.net.request.GoodsSimpleList;
import com.dalredex.xunding.presenter.base.BaseActivity;
import com.dalredex.xunding.presenter.base.BaseFragment;
import com.dalredex.xunding.presenter.base.BaseRecyclerViewAdapter;
import com.dalredex.xunding.presenter.wedgit.LRecyclerView;
import com.dalredex.xunding.utils.NetUtils;
import com.dalredex.xunding.utils.StringUtils;
import com.dalredex.xunding.utils.TimeUtils;
import com.dalredex.xunding.view.LoaddingDialog;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ValidFragment")
public class ShopRecyclerViewFragment extends BaseFragment implements LRecyclerView.IMRecyclerViewListener, SwipeRefreshLayout.OnRefreshListener {
    private LRecyclerView rvView;
    private TextView tvMore;
    /**
     * Package-private so ShopListResponseListener can hand it each reply's list.
     */
    MyAdapter myAdapter;
    private SwipeRefreshLayout swRefresh;

    /**
     * Replaced as a whole by each reply, not appended to.
     */
    ArrayList<ShopBean> mList = new ArrayList<ShopBean>();
    /**
     * Nothing in this fragment increments it. While it is 1, every reply also updates the
     * activity's paid totals.
     */
    int simplePage = 1;

    /**
     * The host activity, which also holds the totals shown in rows. It is filled from
     * getActivity() when the empty constructor was used.
     */
    BaseActivity context;
    int requestTag;
    /**
     * Used when the system recreates the fragment. context and requestTag are then recovered in
     * initListener.
     */
    public ShopRecyclerViewFragment() {

    }

    /**
     * The tag is sent as the list request's filter, converted to a string; it is kept in the
     * arguments too, for a fragment the system recreates through the empty constructor.
     */
    public ShopRecyclerViewFragment(BaseActivity context,int requestTags) {
        this.context = context;
        this.requestTag = requestTags;
        Bundle args = new Bundle();
        args.putInt("requestTag", requestTags);
        setArguments(args);

    }

    static LRecyclerView getRvView(ShopRecyclerViewFragment fragment) {
        return fragment.rvView;
    }

    /**
     * A new loading dialog is made per fetch. The response listener dismisses it when the reply
     * arrives.
     */
    private void getSimpleList() {
        final LoaddingDialog loadingDialog = new LoaddingDialog(context);
        GoodsSimpleList goodsSimpleList = new GoodsSimpleList();
        // The reply for page simplePage goes to a new ShopListResponseListener.
        NetUtils.JSONRequest(context, goodsSimpleList, String.valueOf(this.requestTag),simplePage, new ShopListResponseListener(this, loadingDialog),null);
    }

    @Override
    public int getLayoutID() {
        return R.layout.activity_circle_shop_recyclerview;
    }

    @Override
    public View getLayoutView() {
        return null;
    }

    @Override
    protected void onViewCreated(View view) {
    }

    @Override
    protected void initDate() {
        // The adapter starts on mList. Because replies replace mList, the listener also calls
        // setList to update the adapter.
        myAdapter = new MyAdapter(mList, context);
        rvView.setAdapter(myAdapter);

        // Sets the colour of the refresh spinner.
        swRefresh.setColorSchemeColors(Color.rgb(47, 223, 189));
    }

    @Override
    protected void initListener() {
        // BaseFragment runs initListener first, then initDate, then onViewCreated(view): the views are looked
        // up here. The fetch's reply arrives after initDate has created the adapter it updates.
        if (context == null) {
            context = (BaseActivity) getActivity();
        }
        // The arguments overwrite the field. They hold the same value when the two-argument
        // constructor ran, and they are the only source after recreation.
        if (getArguments() != null) {
            requestTag = getArguments().getInt("requestTag");
        }
        // getView() must already return the inflated layout at this point; otherwise the lookups
        // below fail.
        View view = getView();
        swRefresh = (SwipeRefreshLayout) view.findViewById(R.id.weixin_circleyaty_refresh);
        rvView = (LRecyclerView) view.findViewById(R.id.weixin_circleyaty_recyclerview);
        tvMore = (TextView) view.findViewById(R.id.tvMore);
        getSimpleList();
        rvView.setLoadMoreListener(this);
        swRefresh.setOnRefreshListener(this);

    }


    @Override
    public void onLoadMore() {

    }

    @Override
    public void onRefresh() {
        // The spinner is stopped right away rather than when the reply arrives.
        swRefresh.setRefreshing(false);
        simplePage=1;
        getSimpleList();
    }

    class MyAdapter extends BaseRecyclerViewAdapter<MyAdapter.MyHolder, ShopBean> {
        @Override
        protected int getLayoutID() {
            return R.layout.listview_weixinshop_item;
        }

        public MyAdapter(List<ShopBean> mList, BaseActivity c) {
            super(mList, c);
        }

        @Override
        protected MyHolder getViewHolder(View view, int viewType) {
            return new MyHolder(view);
        }

        @Override
        protected void onRenderItem(final MyHolder holder, final int position, final List<ShopBean> mList) {
            // Everything optional is hidden first, so a recycled holder does not show the previous
            // item's pictures or tag.
            holder.image1.setVisibility(View.GONE);
            holder.image2.setVisibility(View.GONE);
            holder.image3.setVisibility(View.GONE);
            holder.llTop.setVisibility(View.GONE);
            // A position past the end of the list leaves the row blank.
            if (mList.size() > position) {
                final ShopBean data = mList.get(position);
                MyAdapter.MyHolder myholder = holder;
                myholder.username.setText(data.getGoods_name());
                // create_date is parsed with NORM_DATETIME_PATTERN and shown in ZH_DATE_PATTERN.
                myholder.time.setText("     " + StringUtils.formatTime(TimeUtils.getTime(data.getChar_room().getCreate_date(), TimeUtils.NORM_DATETIME_PATTERN), TimeUtils.ZH_DATE_PATTERN));
                myholder.money.setText("¥" + data.getPrice());
                myholder.content.setText(data.getDescription());
                myholder.address.setText("        " + data.getAddress());
                Glide.with(context).load(NetCode.getFullPath(data.getChar_room().getThumb())).into(myholder.photo);
                // A new target is made on every bind. image1 becomes visible only when that target
                // receives the picture; image2 and image3 stay hidden.
                HolderImageTarget holderImageTarget = new HolderImageTarget(this,holder);
                Glide.with(context).load(NetCode.getFullPath(data.getPicture_path())).into(holderImageTarget);
                myholder.llTop.setVisibility(View.VISIBLE);
                // pu "0" shows the activity's totle_back_paid and any other value shows
                // totle_paid. Both are read when the row is drawn, so they reflect the most recent
                // first-page reply.
                if (data.getPu().equals("0")) {
                    myholder.tvTopNum.setText(String.format("%d", context.totle_back_paid));
                } else {
                    myholder.tvTopNum.setText(String.format("%d",context.totle_paid));
                }
            }

        }



        /**
         * The views are looked up once in the constructor and reused on every bind.
         */
        class MyHolder extends RecyclerView.ViewHolder {
            public TextView username;
            public TextView time;
            public TextView money;
            public TextView content;
            public TextView address;
            public SelectableRoundedImageView photo;
            public ImageView image1;
            public ImageView image2;
            public ImageView image3;
            public LinearLayout llTop;
            public TextView tvTopNum;

            public MyHolder(View convertView) {
                super(convertView);
                username = (TextView) convertView.findViewById(R.id.shop_new_username);
                time = (TextView) convertView.findViewById(R.id.shop_new_time);
                money = (TextView) convertView.findViewById(R.id.shop_new_money);
                content = (TextView) convertView.findViewById(R.id.shop_new_content);
                tvTopNum = (TextView) convertView.findViewById(R.id.tv_top_num);
                address = (TextView) convertView.findViewById(R.id.shop_new_address);
                photo = (SelectableRoundedImageView) convertView.findViewById(R.id.shop_new_photo);
                image1 = (ImageView) convertView.findViewById(R.id.shop_new_image1);
                image2 = (ImageView) convertView.findViewById(R.id.shop_new_image2);
                image3 = (ImageView) convertView.findViewById(R.id.shop_new_image3);
                llTop = (LinearLayout) convertView.findViewById(R.id.ll_top_tag);


            }

        }
        /**
         * After the base handling, the recycled holder is added to lisImagesViews when that list
         * is not null.
         */
        @Override
        public void onViewRecycled(MyHolder holder) {
            //缓存可见的数据
            super.onViewRecycled(holder);
            if (lisImagesViews != null) {
                lisImagesViews.add(holder);
            }
        }

    }
}
