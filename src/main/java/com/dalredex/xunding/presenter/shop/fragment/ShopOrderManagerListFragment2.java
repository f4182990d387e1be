/*
 * Shows one filtered list of shop orders in a pull-to-refresh XListView, requests it page by page
 * from the server, and draws each order's state with the actions that state allows. The type
 * string given at construction is sent as the filter. page starts at 1: onRefresh resets it and
 * onLoadMore increments it, and OrderListResponseListener writes each reply into the shared list
 * and adapter. An ACTION_SHOP_UPDATE_ORDER Message on EventBus also reloads from page 1. Row taps
 * go to small listener classes, which reach back through the static getters and the adapter's
 * getContext and getFragment.
 */
package com.dalredex.xunding.presenter.shop.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dalredex.xunding.R;
import com.dalredex.xunding.net.NetCode;
import com.dalredex.xunding.net.request.ShopOrderManager;
import com.dalredex.xunding.presenter.base.BaseFragment;
import com.dalredex.xunding.presenter.shop.OrderType;
import com.dalredex.xunding.presenter.shop.ShopOrderManagerActivity;
import com.dalredex.xunding.presenter.shop.bean.ShopOrderManagerBean;
import com.dalredex.xunding.utils.EventAction;
import com.dalredex.xunding.utils.NetUtils;
import com.dalredex.xunding.utils.StringUtils;
import com.dalredex.xunding.utils.TimeUtils;
import com.dalredex.xunding.view.AlertDialog;
import com.dalredex.xunding.view.XListView;

import java.util.ArrayList;
import java.util.List;

import de.greenrobot.event.EventBus;

/**
 * The lint check is suppressed because of the one-argument constructor. A fragment rebuilt by the
 * system goes through the empty constructor, so type stays "".
 */
@SuppressLint("ValidFragment")
public class ShopOrderManagerListFragment2 extends BaseFragment implements XListView.IXListViewListener {
    private XListView xlvView;
    private MyOrderAdapter myShangpinAdapter;
    private TextView tvState;
    /**
     * Set through setOrderManagerActivity but not read anywhere in this class.
     */
    private ShopOrderManagerActivity shopOrderManagerActivity;

    public ShopOrderManagerListFragment2() {

    }

    /**
     * type is kept only in this field and never in the arguments.
     */
    public ShopOrderManagerListFragment2(String type) {
        this.type = type;
    }

    String type = "";
    /**
     * The one list shared by the fragment, the adapter and the response listeners. Because the
     * adapter holds this same reference, clear, addAll and remove here show up after a notify.
     */
    private List<ShopOrderManagerBean.DataBean> lists = new ArrayList<>();
    /**
     * 1-based page number. Reply handling reads it to decide between replacing the list and
     * appending to it.
     */
    int page = 1;
    /** 一页的条数：回复少于它时不再加载更多 */
    final int LOADER_PAGE = 10;
    private Activity context;

    /**
     * These static getters let the listener classes in this package read the private fields.
     */
    static XListView getXlvView(ShopOrderManagerListFragment2 fragment) {
        return fragment.xlvView;
    }

    static TextView getTvState(ShopOrderManagerListFragment2 fragment) {
        return fragment.tvState;
    }

    static List<ShopOrderManagerBean.DataBean> getLists(ShopOrderManagerListFragment2 fragment) {
        return fragment.lists;
    }

    static MyOrderAdapter getMyShangpinAdapter(ShopOrderManagerListFragment2 fragment) {
        return fragment.myShangpinAdapter;
    }

    @Override
    public int getLayoutID() {
        return R.layout.shop_shangpin_manager_list;
    }

    @Override
    protected void onViewCreated(View view) {
        // The activity is cached here because initDate builds the adapter from it.
        context = getActivity();
        tvState = (TextView) view.findViewById(R.id.tvState);
        xlvView = (XListView) view.findViewById(R.id.xlv_view);
        // Load-more starts off. OrderListResponseListener turns it on only after a full page of
        // LOADER_PAGE rows arrives.
        xlvView.setPullLoadEnable(false);
        xlvView.setAutoLoadEnable(true);
        xlvView.setPullRefreshEnable(true);
        xlvView.setXListViewListener(this);
        xlvView.setRefreshTime("刚刚");

    }

    @Override
    public View getLayoutView() {
        return null;
    }


    @Override
    protected void initDate() {
        // The adapter wraps lists itself, not a copy.
        myShangpinAdapter = new MyOrderAdapter(context, lists);
        xlvView.setAdapter(myShangpinAdapter);
        // The first fetch uses page 1, so its reply clears the list and sets the empty-state text.
        obtainDate();

    }

    @Override
    protected void initListener() {

    }

    /**
     * This registers in onResume but unregisters only in onDestroy, so a later onResume (back from
     * an order screen) finds it registered already.
     */
    @Override
    public void onResume() {
        super.onResume();
        // EventBus throws if register is called on a subscriber that is already registered, hence
        // the check.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onRefresh() {
        // Resetting to 1 makes the reply clear the list before adding rows.
        page = 1;
        obtainDate();
    }

    @Override
    public void onLoadMore() {
        // The page is advanced before the request, so the reply is appended after the rows already
        // shown.
        page++;
        obtainDate();
    }

    public void obtainDate() {
        final ShopOrderManager shopOrderManager = new ShopOrderManager();
        // Each call starts a new request. If a refresh reply and a load-more reply overlap, each
        // is applied in arrival order against whatever page holds at that moment.
        NetUtils.JSONRequest(context, shopOrderManager, type, page, 0, new OrderListResponseListener(this), null);
    }

    /**
     * EventBus delivers posted Message events to onEventMainThread on the main thread. Only
     * ACTION_SHOP_UPDATE_ORDER reloads the list; other Message codes are ignored.
     */
    public void onEventMainThread(Message event) {
        if (event.what == EventAction.ACTION_SHOP_UPDATE_ORDER) {
            onRefresh();
        }
    }

    /**
     * A non-static inner class, so getFragment can return the enclosing fragment to the listeners.
     */
    public class MyOrderAdapter extends BaseAdapter {

        /**
         * The same object as the fragment's lists until changeData replaces it.
         */
        private List<ShopOrderManagerBean.DataBean> data;
        private Activity context;
        private LayoutInflater inflater;

        public MyOrderAdapter(Activity context, List<ShopOrderManagerBean.DataBean> data) {
            this.context = context;
            this.data = data;
            this.inflater = LayoutInflater.from(context);
        }

        Activity getContext() {
            return context;
        }

        ShopOrderManagerListFragment2 getFragment() {
            return ShopOrderManagerListFragment2.this;
        }

        /**
         * Only opens the confirmation dialog. The actual delete request is sent by the dialog's
         * positive button.
         */
        void confirmDelete(String oid, int position) {
            submitDelete(oid, position);
        }

        @Override
        public int getCount() {
            // A null list gives an empty ListView instead of an exception.
            return data != null ? data.size() : 0;
        }

        public void changeData(List<ShopOrderManagerBean.DataBean> datas) {
            this.data = datas;
            notifyDataSetChanged();
        }

        @Override
        public Object getItem(int position) {
            return data != null ? data.get(position) : null;
        }

        @Override
        public long getItemId(int position) {
            // The position is used as the id, so ids are not stable across list changes.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            View view = convertView;
            ViewHolder holder = null;
            if (view == null) {
                // With a null parent, the layout root's own layout params are dropped, and the
                // item gets the ListView's default params.
                view = inflater.inflate(R.layout.shop_mydingdan_item, null);
                holder = new ViewHolder();
                holder.llMain = (LinearLayout) view.findViewById(R.id.item_ll_main);
                holder.tvTime = (TextView) view.findViewById(R.id.item_tv_time);
                holder.tvState = (TextView) view.findViewById(R.id.item_tv_state);
                holder.ivImg = (ImageView) view.findViewById(R.id.item_iv_img);
                holder.tvName = (TextView) view.findViewById(R.id.item_tv_name);
                holder.tvNum = (TextView) view.findViewById(R.id.item_tv_num);
                holder.tvPer = (TextView) view.findViewById(R.id.item_tv_per);
                holder.tvMoney = (TextView) view.findViewById(R.id.item_tv_money);
                holder.tvSend = (TextView) view.findViewById(R.id.item_tv_send);
                holder.ivFinishState = (ImageView) view.findViewById(R.id.iv_finish_state);
                holder.tvOrderId = (TextView) view.findViewById(R.id.item_tv_orderid);
                holder.tvAlter = (TextView) view.findViewById(R.id.item_tv_modify);
                holder.tvDel = (TextView) view.findViewById(R.id.item_tv_del);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }

            // Every listener and visibility below is set again on each bind, because a recycled
            // row still carries the previous order's settings.
            final ShopOrderManagerBean.DataBean orderBean = data.get(position);
            holder.llMain.setOnClickListener(new OrderDetailClickListener(this, orderBean));
            holder.tvDel.setOnClickListener(new OrderBeanClickListener(this, orderBean));
            // setOnClickListener marks the view clickable even when given null. This undoes a
            // setClickable(false) from an earlier bind before the branches below decide again.
            holder.tvState.setOnClickListener(null);

            if (orderBean.getIs_del() == 0) {
                holder.tvDel.setVisibility(View.VISIBLE);
            } else {
                holder.tvDel.setVisibility(View.GONE);
            }

            holder.tvOrderId.setText("訂單號：" + orderBean.getApi_order_code());
            holder.tvTime.setText(StringUtils.formatTime(TimeUtils.getTime(orderBean.getCreate_date(), TimeUtils.DEFAULT_DATE_FORMAT), TimeUtils.NORM_DATETIME_MINUTE_PATTERN));

            // order_type "1" takes the refund and status branches. Any other type takes the
            // shipping branches, where the delete label is always hidden.
            if (orderBean.getOrder_type().equals("1")) {
                holder.tvDel.setVisibility(View.GONE);
                //订单
                String reStatus = orderBean.getRefund_status();
                // A non-numeric status throws here, while the row is being drawn.
                int type = Integer.parseInt(orderBean.getStatus());
                // Refund status "0" first sets price editing on tvSend and the action listener on
                // tvState. The switch then narrows these per status. A status matched by no case
                // keeps the price-edit button, tvAlter and the order number visible.
                if (reStatus.equals("0")) {//未申请退款
                    holder.tvSend.setText("修改價格");
                    holder.tvSend.setOnClickListener(new OrderPositionClickListener(this,orderBean,position));
                    holder.tvSend.setClickable(true);
                    holder.tvState.setOnClickListener(new OrderActionClickListener(this,orderBean));

                    // These are made visible again because a recycled row may have had them
                    // hidden.
                    holder.tvAlter.setVisibility(View.VISIBLE);
                    holder.tvSend.setVisibility(View.VISIBLE);
                    holder.tvOrderId.setVisibility(View.VISIBLE);

                    // For example, status DAIFAHUO keeps tvSend visible but swaps its listener for
                    // the reminder screen and hides tvAlter. DAIFUKUAN and YIWANCHENG hide every
                    // action.
                    switch (type) {
                        case OrderType.DAIFUKUAN:
                            holder.tvState.setText("待付款");
                            holder.tvSend.setText("");
                            holder.tvSend.setClickable(false);
                            holder.tvAlter.setVisibility(View.GONE);
                            holder.tvSend.setVisibility(View.GONE);
                            holder.tvOrderId.setVisibility(View.GONE);
                            break;
                        case OrderType.DAIFAHUO:
                            holder.tvState.setText("待提醒");
                            holder.tvSend.setText("提醒");
                            holder.tvAlter.setVisibility(View.GONE);
                            // Replaces the price-change listener set above for this status.
                            holder.tvSend.setOnClickListener(new OrderNoticeClickListener(this,orderBean));
                            break;
                        case OrderType.DAISHOUHUO:
                            holder.tvState.setText("送貨中");
                            holder.tvSend.setText("送貨進度");
                            holder.tvAlter.setVisibility(View.GONE);
                            // For this status, OrderActionClickListener opens tracking.
                            holder.tvSend.setOnClickListener(new OrderActionClickListener(this,orderBean));
                            break;
                        case OrderType.YIWANCHENG:
                            holder.tvState.setText("已完成");

                            holder.tvSend.setText("");
                            holder.tvSend.setClickable(false);
                            holder.tvAlter.setVisibility(View.GONE);
                            holder.tvSend.setVisibility(View.GONE);
                            holder.tvOrderId.setVisibility(View.GONE);
                            break;
                        case OrderType.YIGUANBI:
                            // Among refund status "0" orders, a closed order is the only one that
                            // shows the delete label.
                            holder.tvDel.setVisibility(View.VISIBLE);
                            holder.tvState.setText("已關閉");
                            holder.tvSend.setText("");
                            holder.tvAlter.setVisibility(View.GONE);
                            holder.tvSend.setVisibility(View.GONE);
                            holder.tvSend.setClickable(false);
                            holder.tvOrderId.setVisibility(View.GONE);
                            break;
                        default:
                            break;

                    }
                }
                else if(reStatus.equals("1")){
                    // Refund status "1" means a refund is in progress. For DAIFAHUO only the state
                    // label reacts to taps; for any other status the visible refund button reacts
                    // as well.
                    holder.tvAlter.setVisibility(View.GONE);
                    holder.tvSend.setVisibility(View.VISIBLE);
                    holder.tvSend.setText("退款");
                    if (type == OrderType.DAIFAHUO) {//用户申请退款,并且订单是待发货状态
                        holder.tvDel.setVisibility(View.GONE);
                        holder.tvState.setText("退款中");
                        holder.tvState.setOnClickListener(new OrderActionClickListener(this,orderBean));
                        holder.tvAlter.setVisibility(View.GONE);
                        holder.tvSend.setVisibility(View.GONE);
                        holder.tvSend.setText("");
                        holder.tvSend.setClickable(false);
                    } else {
                        //订单状态是买家已签收  并且 是申请退款状态
                        holder.tvState.setText("退款中");
                        holder.tvSend.setText("退款");
                        holder.tvSend.setClickable(true);
                        holder.tvSend.setVisibility(View.VISIBLE);
                        holder.tvAlter.setVisibility(View.GONE);
                        holder.tvSend.setOnClickListener(new OrderActionClickListener(this,orderBean));
                    }
                }
                else {
                    // Refund statuses other than "0" and "1" show no actions. "3" also shows the
                    // delete label and "2" sets its own state text.
                    holder.tvAlter.setVisibility(View.GONE);
                    holder.tvSend.setVisibility(View.GONE);
                    holder.tvSend.setClickable(false);
                    if (reStatus.equals("3")) {//卖家已经退款
                        holder.tvDel.setVisibility(View.VISIBLE);
                        holder.tvState.setText("已完成");
                    } else if (reStatus.equals("2")) {
                        holder.tvState.setText("拒绝退款");
                        holder.tvAlter.setVisibility(View.GONE);
                        holder.tvSend.setVisibility(View.GONE);
                        holder.tvSend.setClickable(false);
                    }
                }
            } else {
                holder.tvDel.setVisibility(View.GONE);
                //订金
                String isSend = orderBean.getIs_send();//是否发货
                if (isSend.equals("0")) {

                    // Any non-zero paid value counts as paid.
                    boolean isPay = orderBean.getPaid() == 0 ? false : true;
                    holder.tvAlter.setVisibility(View.GONE);
                    if (isPay) {
                        holder.tvState.setText("已支付");
                        holder.tvSend.setText("發貨");
                        holder.tvSend.setClickable(true);
                        holder.tvSend.setVisibility(View.VISIBLE);
                        holder.tvAlter.setVisibility(View.GONE);
                    } else {
                        holder.tvState.setText("未支付");
                        holder.tvSend.setText("已支付");
                        holder.tvSend.setClickable(true);
                        holder.tvSend.setVisibility(View.VISIBLE);
                        holder.tvAlter.setVisibility(View.GONE);
                    }
                    // Both labels use the same listener. It opens OrderFahuoActivity when paid and
                    // OrderRefundActivity when not.
                    holder.tvState.setOnClickListener(new OrderActionClickListener(this,orderBean));
                    holder.tvSend.setOnClickListener(new OrderActionClickListener(this,orderBean));
                }

                //已经发货
                else if (isSend.equals("1")) {
                    String logisticsStatus = orderBean.getLogistics_status();
                    // "0", "40" and the empty string count as shipped. The empty string also hides
                    // tvSend and disables the state label.
                    if ("0".equals(logisticsStatus) || "40".equals(logisticsStatus) || "".equals(logisticsStatus)) {
                        holder.tvState.setText("已發貨");
                        holder.tvSend.setText("物流追蹤");
                        holder.tvSend.setOnClickListener(new OrderActionClickListener(this,orderBean));
                        holder.tvSend.setClickable(true);
                        holder.tvSend.setVisibility(View.VISIBLE);
                        holder.tvAlter.setVisibility(View.GONE);
                        holder.tvState.setOnClickListener(new OrderActionClickListener(this,orderBean));
                        if ("".equals(logisticsStatus)) {
                            holder.tvState.setText("已發貨");
                            // Must come after the setOnClickListener above, because setting a
                            // listener makes the view clickable again.
                            holder.tvState.setClickable(false);
                            holder.tvSend.setText("");
                            holder.tvSend.setClickable(false);
                            holder.tvSend.setVisibility(View.GONE);
                        }
                    } else if ("30".equals(logisticsStatus)) {
                        holder.tvState.setText("逾時未領");
                        holder.tvState.setClickable(false);
                        holder.tvSend.setText("物流追蹤");
                        holder.tvSend.setClickable(true);
                        // Here tvSend gets a listener and is clickable, but it stays hidden; the
                        // same holds in the branch below.
                        holder.tvSend.setVisibility(View.GONE);
                        holder.tvSend.setOnClickListener(new OrderActionClickListener(this,orderBean));
                    } else {
                        holder.tvState.setText("物流異常");
                        holder.tvState.setClickable(false);
                        holder.tvSend.setText("請登錄物流平臺");
                        holder.tvSend.setClickable(true);
                        holder.tvSend.setVisibility(View.GONE);
                        holder.tvSend.setOnClickListener(new OrderActionClickListener(this, orderBean));
                    }

                } else {
                    // An is_send other than "0" or "1" marks the order invalid and hides every
                    // action.
                    holder.tvState.setText("無效訂單");
                    holder.tvSend.setText("");
                    holder.tvSend.setClickable(false);
                    holder.tvAlter.setVisibility(View.GONE);
                    holder.tvSend.setVisibility(View.GONE);
                    holder.tvOrderId.setVisibility(View.GONE);
                    holder.tvAlter.setVisibility((View.GONE));
                }
            }
            // The finish-state image is hidden on every row.
            holder.ivFinishState.setVisibility(View.GONE);


            holder.tvName.setText(orderBean.getGoods_name());
            holder.tvNum.setText("x" + orderBean.getBuy_count());
            holder.tvMoney.setText("訂單總價：HKD" + orderBean.getTotal_amount());
            holder.tvPer.setText(StringUtils.formatMoney(orderBean.getGoods_amount()));
            // Loading into the ImageView cancels any earlier request on that recycled view. The
            // default picture shows while loading and on failure.
            Glide.with(context).load(NetCode.getFullPath(orderBean.getGoods_img())).placeholder(R.drawable.shop_default_pic).error(R.drawable.shop_default_pic).into(holder.ivImg);

            return view;
        }

        /**
         * A new dialog is built for each delete tap. Its positive button sends the delete request
         * and its negative button only closes it.
         */
        private void submitDelete(final String oid, final int position) {
            final AlertDialog dailog = new AlertDialog(context);
            dailog.setMessage("确定要删除吗?");
            dailog.setPositiveButton("确定", new OrderDeleteClickListener(this, oid, dailog, position));

            dailog.setNegativeButton("取消", new OrderDialogClickListener(this, dailog));

            dailog.showAlter();
        }

        /**
         * Stored as the row view's tag, so findViewById runs only when a row is first inflated.
         */
        protected class ViewHolder {
            public LinearLayout llMain;
            public TextView tvTime;
            public TextView tvState;
            public ImageView ivImg;
            public TextView tvName;
            public TextView tvNum;
            public TextView tvPer;
            public TextView tvMoney;
            public TextView tvSend;
            public ImageView ivFinishState;
            public TextView tvOrderId;
            public TextView tvAlter;
            public TextView tvDel;
        }

    }

    /**
     * Only stores the reference; nothing in this class reads it.
     */
    public void setOrderManagerActivity(ShopOrderManagerActivity activity) {
        this.shopOrderManagerActivity = activity;
    }
}
