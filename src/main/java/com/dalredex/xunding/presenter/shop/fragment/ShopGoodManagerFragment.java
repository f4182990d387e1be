/*
 * Shows one type of a shop's goods as a pull-to-refresh list and lets each row be opened, shared,
 * repriced, pinned, taken down, put up or deleted. obtainList posts the token, type, shop id and
 * page, and the reply fills the list the adapter holds. The row listeners later shrink that list
 * after a successful take-down, put-up or delete. The type chooses the row buttons: "1" shows the
 * online set and anything else the store set. Some actions call refresh methods on the host
 * activity, which is either set beforehand or taken from getActivity in initDate.
 */
package com.dalredex.xunding.presenter.shop.fragment;

import a.does.not.Exists0;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dalredex.xunding.R;
import com.dalredex.xunding.bean.SortPriceBean;
import com.dalredex.xunding.net.NetCode;
import com.dalredex.xunding.utils.Default;
import com.dalredex.xunding.utils.NetUtils;
import com.dalredex.xunding.utils.SharePrefrenceUtil;
import com.dalredex.xunding.view.AlertDialog;
import android.widget.Toast;
import com.dalredex.xunding.presenter.wedgit.WebViewActivity;
import java.util.HashMap;
import java.util.Map;
import com.ali.fixHelper;
import com.dalredex.xunding.presenter.base.BaseFragment;
import com.dalredex.xunding.presenter.shop.ShopGoodManagerActivity;
import com.dalredex.xunding.presenter.shop.bean.ShopGoodManagerBean;
import com.dalredex.xunding.presenter.shop.bean.ShopGoodShareBean;
import com.dalredex.xunding.view.XListView;

import java.util.ArrayList;
import java.util.List;

/**
 * The fragment is registered as the XListView listener in onViewCreated, so pull-to-refresh calls
 * onRefresh and load-more calls onLoadMore.
 */
@SuppressLint("ValidFragment")
public class ShopGoodManagerFragment extends BaseFragment implements XListView.IXListViewListener {

    // registers the native implementations of this class's methods
    static {
        fixHelper.fixfunc(new int[]{26449, 26450, 26451, 26452, 26453, 26454, 26455, 26456, 26457, 26458});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Public because the list-reply listener stops its refresh and load-more states directly.
     */
    public XListView xlvView;
    /**
     * This is the shared row store. The adapter is built on this same list, the list reply clears
     * and appends to it, and the take-down, put-up and delete replies remove from it by index.
     */
    List<ShopGoodManagerBean.DataBean> lists = new ArrayList<>();
    /**
     * The empty-state label is set visible when lists is empty and gone otherwise, after each load
     * or removal.
     */
    private TextView tvState;
    /**
     * The type and shop id default to empty strings, never null; a fragment the system recreates
     * through the no-argument constructor reads them back from its arguments in initDate.
     */
    private String type = "";
    private String shopId = "";

    /**
     * Host activity, used for setTabFragment, refreshLeftFragment and refreshRghtFragment. It
     * stays null until setShopGoodManagerActivity or initDate sets it.
     */
    private ShopGoodManagerActivity shopGoodManagerActivity;

    /**
     * These static accessors let the separate listener classes read the private fields. Each
     * returns the field as is, which may be null.
     */
    static TextView access$000(ShopGoodManagerFragment fragment) {
        return fragment.tvState;
    }

    static MyShangpinAdapter access$100(ShopGoodManagerFragment fragment) {
        return fragment.myShangpinAdapter;
    }

    static String access$200(ShopGoodManagerFragment fragment) {
        return fragment.type;
    }

    static ShopGoodManagerActivity access$600(ShopGoodManagerFragment fragment) {
        return fragment.shopGoodManagerActivity;
    }

    /**
     * When called before initDate, initDate keeps this activity and skips both the cast of
     * getActivity and the setTabFragment call.
     */
    public void setShopGoodManagerActivity(ShopGoodManagerActivity shopGoodManagerActivity) {
        this.shopGoodManagerActivity = shopGoodManagerActivity;
    }

    /**
     * Created in initDate just before the first obtainList, so it exists when the first reply
     * calls changeData through access$100.
     */
    private MyShangpinAdapter myShangpinAdapter;

    /**
     * The type and shop id passed here are kept as given, also in the arguments; the constructor
     * does not check them for null.
     */
    public ShopGoodManagerFragment(String type, String shopId) {
        this.type = type;
        this.shopId = shopId;
        Bundle args = new Bundle();
        args.putString("type", type);
        args.putString("shop_id", shopId);
        setArguments(args);
    }

    /**
     * Android needs a no-argument constructor to recreate the fragment; the type and shop id then
     * come from the arguments the system keeps.
     */
    public ShopGoodManagerFragment() {
    }

    @Override
    public View getLayoutView() {
        return null;
    }

    @Override
    public int getLayoutID() {
        return R.layout.shop_shangpin_manager_list;
    }

    @Override
    protected void initDate() {
        // Arguments take precedence over the fields, so both constructor paths end with the same
        // values. Missing keys fall back to empty strings.
        if (getArguments() != null) {
            type = getArguments().getString("type", "");
            shopId = getArguments().getString("shop_id", "");
        }
        // The cast expects the host to be a ShopGoodManagerActivity, and the fragment then
        // registers itself with the activity under its type.
        if (shopGoodManagerActivity == null) {
            shopGoodManagerActivity = (ShopGoodManagerActivity) getActivity();
            shopGoodManagerActivity.setTabFragment(type, this);
        }
        // The adapter wraps lists itself rather than a copy, so later changes to lists show after
        // notifyDataSetChanged. xlvView must already have been set by onViewCreated.
        myShangpinAdapter = new MyShangpinAdapter(getActivity(), lists);
        xlvView.setAdapter(myShangpinAdapter);
        obtainList();
    }

    /**
     * Row adapter over the goods list. Besides binding rows, it holds the goods actions (take
     * down, put up, delete, share, pin and reprice), each started by a listener it sets in
     * getView.
     */
    public class MyShangpinAdapter extends BaseAdapter {
        private Activity context;

        // 填充数据的list
        private List<ShopGoodManagerBean.DataBean> data;
        // 用来导入布局
        private LayoutInflater inflater = null;

        static {
            fixHelper.fixfunc(new int[]{28228, 28229, 28230, 28231, 28232, 28233, 28234, 28235, 28236, 28237, 28238,
                    28239});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        // 构造器
        public MyShangpinAdapter(Activity context, List<ShopGoodManagerBean.DataBean> data) {
            this.context = context;
            this.data = data;
            inflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            // A null list counts as zero rows instead of failing.
            return data == null ? 0 : data.size();
        }

        @Override
        public Object getItem(int position) {
            return data.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Row ids are just positions, so they shift when a row is removed.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // The views and their holder are made once per inflated row; recycled rows reuse the
            // holder stored as the tag.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.shop_good_manager_item, null);
                holder = new ViewHolder();
                holder.llMain = (LinearLayout) convertView.findViewById(R.id.ll_main);
                holder.ivImg = (ImageView) convertView.findViewById(R.id.iv_img);
                holder.tvName = (TextView) convertView.findViewById(R.id.tv_name);
                holder.tvIntro = (TextView) convertView.findViewById(R.id.tv_intro);
                holder.tvMoney = (TextView) convertView.findViewById(R.id.tv_money);
                holder.tvShopid = (TextView) convertView.findViewById(R.id.tv_shopid);
                holder.tvShoptime = (TextView) convertView.findViewById(R.id.tv_shoptime);
                holder.llTypeOnline = (LinearLayout) convertView.findViewById(R.id.ll_type_online);
                holder.tvTop = (TextView) convertView.findViewById(R.id.tv_top);
                holder.tvDown = (TextView) convertView.findViewById(R.id.tv_down);
                holder.llTypeStore = (LinearLayout) convertView.findViewById(R.id.ll_type_store);
                holder.tvUp = (TextView) convertView.findViewById(R.id.tv_up);
                holder.tvTop2 = (TextView) convertView.findViewById(R.id.tv_top2);
                holder.tvAlter = (TextView) convertView.findViewById(R.id.tv_alter);
                holder.tvShare = (TextView) convertView.findViewById(R.id.tv_share);
                holder.tvAlter2 = (TextView) convertView.findViewById(R.id.tv_alter2);
                holder.tvShare2 = (TextView) convertView.findViewById(R.id.tv_share2);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            ShopGoodManagerBean.DataBean myShangpinBean = data.get(position);
            holder.tvName.setText(myShangpinBean.getGood_name());
            holder.tvIntro.setText(myShangpinBean.getGood_content());
            // The price is shown with a ¥ prefix, so a price of 12.5 shows as ¥12.5. The id
            // follows a "编号：" label.
            holder.tvMoney.setText("¥" + myShangpinBean.getGood_price());
            holder.tvShopid.setText("编号：" + myShangpinBean.getGoods_id());
            holder.tvShoptime.setText(myShangpinBean.getAddtime());
            // Only the first thumbnail is loaded, after NetCode.getFullPath turns it into a full
            // path. A null or empty list loads nothing.
            if (myShangpinBean.getGood_thumbimg() != null && myShangpinBean.getGood_thumbimg().size() > 0) {
                Glide.with(context).load(NetCode.getFullPath(myShangpinBean.getGood_thumbimg().get(0))).into(holder.ivImg);
            }
            // Listeners are set again on every bind, so a recycled view acts on the row it now
            // shows, with the current position.
            holder.llMain.setOnClickListener(new ShopGoodManagerFragment$MyShangpinAdapter$1(this, myShangpinBean));
            // Type "1" shows the online button group: pin, take down, edit and share. Any other
            // type, including empty, shows the store group: put up, delete via tvTop2, edit and
            // share.
            if ("1".equals(access$200(ShopGoodManagerFragment.this))) {
                holder.llTypeOnline.setVisibility(View.VISIBLE);
                holder.llTypeStore.setVisibility(View.GONE);
                holder.tvTop.setOnClickListener(new ShopGoodManagerFragment$MyShangpinAdapter$3(this, myShangpinBean));
                holder.tvDown.setOnClickListener(new ShopGoodManagerFragment$MyShangpinAdapter$4(this, myShangpinBean, position));
                holder.tvAlter.setOnClickListener(new ShopGoodManagerFragment$MyShangpinAdapter$5(this, myShangpinBean));
                holder.tvShare.setOnClickListener(new ShopGoodManagerFragment$MyShangpinAdapter$6(this, myShangpinBean));
            } else {
                holder.llTypeOnline.setVisibility(View.GONE);
                holder.llTypeStore.setVisibility(View.VISIBLE);
                holder.tvUp.setOnClickListener(new ShopGoodManagerFragment$MyShangpinAdapter$7(this, myShangpinBean, position));
                holder.tvTop2.setOnClickListener(new ShopGoodManagerFragment$MyShangpinAdapter$8(this, myShangpinBean, position));
                holder.tvAlter2.setOnClickListener(new ShopGoodManagerFragment$MyShangpinAdapter$9(this, myShangpinBean));
                holder.tvShare2.setOnClickListener(new ShopGoodManagerFragment$MyShangpinAdapter$10(this, myShangpinBean));
            }
            return convertView;
        }

        /**
         * 改变数据源
         *
         * @param datas
         */
        public void changeData(List<ShopGoodManagerBean.DataBean> datas) {
            // The passed list becomes the data source. The list reply passes lists, which is the
            // list the adapter already holds from initDate.
            this.data = datas;
            notifyDataSetChanged();
        }


        /***
         * 商品下架
         * @param gid
         * @param position
         */
        public void submitDown(String gid, int position) {
            // Only a dialog is shown here. The confirm listener posts the request, and cancel just
            // dismisses.
            AlertDialog alertDialog = new AlertDialog(context);
            alertDialog.setMessage("确定下架该商品吗?");
            alertDialog.setPositiveButton("确定", new ShopGoodManagerFragment$MyShangpinAdapter$13(this, gid, alertDialog, position));
            alertDialog.setNegativeButton("取消", new ShopGoodManagerFragment$MyShangpinAdapter$12(this, alertDialog));
            alertDialog.showAlter();
        }

        /**
         * 商品上架
         *
         * @param gid
         * @param position
         */
        void submitUp(String gid, int position) {
            // Same flow as submitDown, except that confirm posts status "1" to the same endpoint.
            // On success the row leaves this list and refreshLeftFragment is called.
            AlertDialog alertDialog = new AlertDialog(context);
            alertDialog.setMessage("确定上架该商品吗?");
            alertDialog.setPositiveButton("确定", new ShopGoodManagerFragment$MyShangpinAdapter$18(this, gid, position, alertDialog));
            alertDialog.setNegativeButton("取消", new ShopGoodManagerFragment$MyShangpinAdapter$17(this, alertDialog));
            alertDialog.showAlter();
        }

        /**
         * The confirm listener posts to deleteMyShopOrder and removes the row when the reply
         * succeeds.
         */
        public void submitDelete(String gid, int position) {
            AlertDialog alertDialog = new AlertDialog(context);
            alertDialog.setMessage("确定删除该商品吗?");
            alertDialog.setPositiveButton("确定", new ShopGoodManagerFragment$MyShangpinAdapter$15(this, gid, alertDialog, position));
            alertDialog.setNegativeButton("取消", new ShopGoodManagerFragment$MyShangpinAdapter$14(this, alertDialog));
            alertDialog.showAlter();
        }

        /**
         * 分享获取链接
         *
         * @param gid
         */
        public void obtainGoodShare(String gid) {
            // Sharing takes two steps: this request fetches the share data, and its reply listener
            // calls share when data is present.
            Map<String, String> params = new HashMap<>();
            params.put("token", SharePrefrenceUtil.getUserToken());
            params.put("gid", gid);
            NetUtils.getInstance().post(Default.getShopShare, params, ShopGoodShareBean.class, new ShopGoodManagerFragment$MyShangpinAdapter$11(this), null);
        }

        /**
         * @param title
         * @param content
         * @param actionUrl
         * @param imageUri
         */
        void share(String title, String content, String actionUrl, String imageUri) {
            // The first argument is a fixed platform key; the other four come straight from the
            // share reply.
            WebViewActivity.shareTo("WechatMoments", title, content, actionUrl, imageUri);
        }


        /**
         * 置顶商品
         *
         * @param gid
         */
        public void submitTop(String gid) {
            // Pinning starts with a price quote from getSortPrice. The gid is carried into the
            // reply listener, which shows the confirmation with the amount.
            Map<String, String> params = new HashMap<>();
            params.put("token", SharePrefrenceUtil.getUserToken());
            params.put("gid", gid);
            NetUtils.getInstance().post(Default.getSortPrice, params, SortPriceBean.class, new ShopGoodManagerFragment$MyShangpinAdapter$16(this, gid), null);
        }


        /**
         * 修改商品
         *
         * @param gid
         */
        public void submitAlter(String gid, String price) {
            // The price is sent as the string the user typed, trimmed but not checked as a number.
            Map<String, String> params = new HashMap<>();
            params.put("token", SharePrefrenceUtil.getUserToken());
            params.put("gid", gid);
            params.put("price", price);
            NetUtils.getInstance().post(Default.alterGoodPrice, params, NetUtils.BaseMsgResonse.class, response -> {
                Toast.makeText(context, NetUtils.parseReason(response), Toast.LENGTH_SHORT).show();
                // Success reloads from page 1 through onRefresh, so the changed price appears and
                // any later pages are dropped from the list.
                if (response != null && response.getCode() == NetUtils.SUCCES_CODE) {
                    onRefresh();
                }
            }, null);
        }

        /**
         * These give the separate listener classes the Activity and the outer fragment.
         */
        Activity getContext() {
            return context;
        }

        ShopGoodManagerFragment getFragment() {
            return ShopGoodManagerFragment.this;
        }

        /**
         * Holds one row's views so getView skips the lookups on recycled rows.
         */
        class ViewHolder {
            public TextView tvMoney;
            public TextView tvTop;
            public TextView tvIntro;
            public TextView tvDown;
            public LinearLayout llTypeOnline;
            public TextView tvTop2;
            public LinearLayout llMain;
            public TextView tvShopid;
            public LinearLayout llTypeStore;
            public TextView tvAlter2;
            public TextView tvUp;
            public ImageView ivImg;
            public TextView tvName;
            public TextView tvShoptime;
            public TextView tvShare2;
            public TextView tvAlter;
            public TextView tvShare;

            ViewHolder() {
                if (Build.VERSION.SDK_INT <= 0) {
                    Exists0.class.toString();
                }
            }
        }
    }


    /**
     * Sends the current page as a string, for example "2" after one load-more. The reply goes to
     * the $1 listener, which clears the list only when page is 1.
     */
    public void obtainList() {
        Map<String, String> params = new HashMap<>();
        params.put("token", SharePrefrenceUtil.getUserToken());
        params.put("type", type);
        params.put("shop_id", shopId);
        params.put("page", String.valueOf(page));
        NetUtils.getInstance().post(Default.myPublishShopList, params, ShopGoodManagerBean.class, new ShopGoodManagerFragment$1(this), null);
    }

    @Override
    protected void onViewCreated(View rootView) {
        tvState = (TextView) rootView.findViewById(R.id.tvState);
        xlvView = (XListView) rootView.findViewById(R.id.xlv_view);
        // Pull-to-load is turned off while pull-to-refresh stays on, and this fragment receives
        // both callbacks.
        xlvView.setPullLoadEnable(false);
        xlvView.setPullRefreshEnable(true);
        xlvView.setXListViewListener(this);
    }

    @Override
    protected void initListener() {
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onRefresh() {
        // Resetting to 1 makes the reply replace the list instead of appending to it.
        page = 1;
        obtainList();
    }

    /**
     * One-based page number: onRefresh resets it, onLoadMore raises it, and obtainList and its
     * reply listener read it.
     */
    public int page = 1;

    @Override
    public void onLoadMore() {
        // The increment comes before the request, so page 1 becomes 2. The counter stays advanced
        // whatever the reply is.
        page++;
        obtainList();
    }
}
