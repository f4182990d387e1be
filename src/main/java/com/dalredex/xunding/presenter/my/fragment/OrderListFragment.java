/*
 * Shows one category of the user's orders in a pull-to-refresh list that loads page by page from
 * the server. onViewCreated wires the list, its adapter and the listeners, then loads page 1.
 * onRefresh and onLoadMore set the page number and call obtainList, whose reply handler clears or
 * appends to lists and hands the result to the adapter. The fragment and the adapter hold the same
 * lists object, so deletions made by the adapter and page merges made by the fragment act on one
 * list. Coming back from the detail screen opened by a row tap reloads from page 1.
 */
package com.dalredex.xunding.presenter.my.fragment;

import a.does.not.Exists0;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import com.bumptech.glide.Glide;
import com.dalredex.xunding.R;
import com.dalredex.xunding.utils.Default;
import com.dalredex.xunding.utils.NetUtils;
import com.dalredex.xunding.utils.SharePrefrenceUtil;
import com.dalredex.xunding.view.AlertDialog;
import java.util.HashMap;
import java.util.Map;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.dalredex.xunding.presenter.base.BaseFragment;
import com.dalredex.xunding.presenter.my.bean.MyOrderBean;
import com.dalredex.xunding.view.XListView;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ValidFragment")
public class OrderListFragment extends BaseFragment implements XListView.IXListViewListener {
    private XListView xlvView;
    private MyOrderAdapter myShangpinAdapter;
    /**
     * Rows loaded so far, across all pages; shared with the adapter and cleared only when a page-1
     * reply arrives.
     */
    List<MyOrderBean.DataBean> lists = new ArrayList<>();
    /**
     * Order category sent as the "type" parameter; empty when the no-argument constructor is used.
     */
    private String type="";
    /**
     * Page to request next; it starts at 1, onLoadMore raises it and onRefresh resets it.
     */
    int page=1;
    private Activity context;

    // Native method bodies are registered by the hotfix helper when the class loads.
    static {
        fixHelper.fixfunc(new int[]{21642, 21643, 21644, 21645, 21646, 21647, 21648, 21649, 21650});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    // Accessors used by the separately compiled listener classes.
    static XListView access$000(OrderListFragment fragment) {
        return fragment.xlvView;
    }

    static MyOrderAdapter access$100(OrderListFragment fragment) {
        return fragment.myShangpinAdapter;
    }

    public OrderListFragment() {
    }

    /**
     * Stores the category in type; a fragment re-created by the system goes through the
     * no-argument constructor and so requests with an empty type.
     */
    public OrderListFragment(String id) {
        this.type=id;
    }

    @Override
    public int getLayoutID() {
        return R.layout.fragment_order_list;
    }

    @Override
    protected void initDate() {
        context = getActivity();
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void onViewCreated(View view) {
        context = getActivity();
        xlvView = (XListView) view.findViewById(R.id.xlv_order);
        // The adapter gets the fragment's own lists object, not a copy, so the later clear and
        // addAll calls act on the list it shows.
        myShangpinAdapter = new MyOrderAdapter(context, lists);
        xlvView.setAdapter(myShangpinAdapter);
        xlvView.setPullLoadEnable(true);
        xlvView.setXListViewListener(this);
        xlvView.setOnItemClickListener(new OrderListFragment$1(this));
        // First load asks for page 1, because page starts at 1.
        obtainList();
    }

    @Override
    public View getLayoutView() {
        return null;
    }

    @Override
    public void onRefresh() {
        // Resetting to 1 makes the reply handler clear lists before adding, so a refresh replaces
        // the rows instead of appending them.
        page = 1;
        obtainList();
    }

    @Override
    public void onLoadMore() {
        // Raised before the request; after pages 1 and 2 are shown, this asks for page 3, and its
        // rows are appended.
        page++;
        obtainList();
    }

    /**
     * Posts token, type and page to the order-list endpoint; the reply goes to
     * OrderListFragment$2, which stops the spinners and merges the rows.
     */
    private void obtainList() {
        Map<String, String> params = new HashMap<>();
        params.put("token", SharePrefrenceUtil.getUserToken());
        params.put("type", type);
        params.put("page", String.valueOf(page));
        NetUtils.getInstance().post(Default.myOrderList, params, MyOrderBean.class, new OrderListFragment$2(this), null);
    }

    /**
     * Adapter for the order rows; positions here are 0-based, one less than the list view's
     * positions because of the header row.
     */
    public class MyOrderAdapter extends BaseAdapter {

        private Activity context;
        /**
         * Shares the fragment's lists, so a deleted row stays out when the next page is added.
         */
        List<MyOrderBean.DataBean> data;
        private LayoutInflater inflater;

        static {
            fixHelper.fixfunc(new int[]{21893, 21894, 21895, 21896, 21897, 21898});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        public MyOrderAdapter(Activity context, List<MyOrderBean.DataBean> data) {
            this.context = context;
            this.data = data;
            inflater = LayoutInflater.from(context);
        }

        /**
         * Shows a confirm dialog instead of deleting at once: Cancel only closes it, and OK sends
         * the delete request and, on success, removes the entry at position.
         */
        void submitDelete(String oid, int position) {
            AlertDialog alertDialog = new AlertDialog(context);
            alertDialog.setTitle("删除订单");
            alertDialog.setMessage("确定删除该订单吗？");
            alertDialog.setNegativeButton("取消", new OrderListFragment$MyOrderAdapter$4(this, alertDialog));
            alertDialog.setPositiveButton("确定", new OrderListFragment$MyOrderAdapter$5(this, oid, alertDialog, position));
            alertDialog.showAlter();
        }

        /**
         * 改变data数据
         */
        public void changeData(List<MyOrderBean.DataBean> Dates) {
            // Replaces the list reference; the fragment always passes its own lists, so the shared
            // reference is kept.
            data = Dates;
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
            // The row index serves as the id, so ids shift when an earlier row is deleted.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // Child views are looked up only for a newly inflated row; recycled rows reuse the
            // holder stored in the view's tag.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_my_order, parent, false);
                holder = new ViewHolder();
                holder.ivImg = (ImageView) convertView.findViewById(R.id.iv_order_img);
                holder.tvName = (TextView) convertView.findViewById(R.id.tv_order_name);
                holder.tvState = (TextView) convertView.findViewById(R.id.tv_order_state);
                holder.tvNum = (TextView) convertView.findViewById(R.id.tv_order_num);
                holder.tvPer = (TextView) convertView.findViewById(R.id.tv_order_per);
                holder.tvMoney = (TextView) convertView.findViewById(R.id.tv_order_money);
                holder.tvOrderId = (TextView) convertView.findViewById(R.id.tv_order_id);
                holder.tvTime = (TextView) convertView.findViewById(R.id.tv_order_time);
                holder.tvDelete = (TextView) convertView.findViewById(R.id.tv_order_delete);
                holder.tvSure = (TextView) convertView.findViewById(R.id.tv_order_sure);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            MyOrderBean.DataBean orderBean = data.get(position);
            Glide.with(context).load(orderBean.goods_img).into(holder.ivImg);
            holder.tvName.setText(orderBean.goods_name);
            holder.tvState.setText(orderBean.status_name);
            holder.tvNum.setText("x" + orderBean.num);
            holder.tvPer.setText("¥" + orderBean.price);
            holder.tvMoney.setText("¥" + orderBean.money);
            holder.tvOrderId.setText(orderBean.order_sn);
            holder.tvTime.setText(orderBean.addtime);
            // Listeners are set again on every call, because a recycled view may have shown a
            // different order at a different position.
            holder.tvDelete.setOnClickListener(new OrderListFragment$MyOrderAdapter$2(this, orderBean, position));
            // The confirm button shows only when status is the string "2"; any other value,
            // including null, hides it.
            holder.tvSure.setVisibility("2".equals(orderBean.status) ? View.VISIBLE : View.GONE);
            holder.tvSure.setOnClickListener(new OrderListFragment$MyOrderAdapter$3(this, orderBean));
            return convertView;
        }

        protected class ViewHolder {
            private ImageView ivImg;
            private TextView tvName;
            private TextView tvState;
            private TextView tvNum;
            private TextView tvPer;
            private TextView tvMoney;
            private TextView tvOrderId;
            private TextView tvTime;
            private TextView tvDelete;
            private TextView tvSure;

            protected ViewHolder() {
                if (Build.VERSION.SDK_INT <= 0) {
                    Exists0.class.toString();
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads from page 1 after any result from the activity started by a row tap, whatever
        // the request or result code.
        onRefresh();
    }
}
