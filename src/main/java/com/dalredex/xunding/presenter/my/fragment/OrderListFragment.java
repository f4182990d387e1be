package com.dalredex.xunding.presenter.my.fragment;

import a.does.not.Exists0;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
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

/**
 * The no-argument constructor lets the system recreate the fragment; the lint check for fragments
 * with other constructors is silenced here.
 */
@SuppressLint("ValidFragment")
public class OrderListFragment extends BaseFragment implements XListView.IXListViewListener {
    private XListView xlvView;
    private MyOrderAdapter myShangpinAdapter;
    /**
     * Backing list for the adapter; shared by reference, so the adapter sees changes made here
     * without a copy.
     */
    List<MyOrderBean.DataBean> lists = new ArrayList<>();
    /**
     * Empty string means no type was given; only the one-argument constructor sets it.
     */
    private String type="";
    /**
     * Page numbers start at 1 for the list requests.
     */
    int page=1;
    private Activity context;

    // Native method bodies are registered by the hotfix helper when the class loads.
    static {
        fixHelper.fixfunc(new int[]{21642, 21643, 21644, 21645, 21646, 21647, 21648, 21649, 21650});
        // SDK_INT is never zero or below on a real device, so this branch never runs; it only
        // keeps a reference to Exists0 in the class.
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    // Accessors used by the separately compiled listener classes.
    static XListView access$000(OrderListFragment fragment) {
        return fragment.xlvView;
    }

    /**
     * Returns the adapter so listener classes outside this file can reach the private field.
     */
    static MyOrderAdapter access$100(OrderListFragment fragment) {
        return fragment.myShangpinAdapter;
    }

    public OrderListFragment() {
    }

    /**
     * The id is stored as the order type; a null id is stored as null, replacing the empty
     * default.
     */
    public OrderListFragment(String id) {
        this.type=id;
    }

    @Override
    public native int getLayoutID();

    @Override
    protected native void initDate();

    @Override
    protected native void initListener();

    @Override
    protected native void onViewCreated(View view);

    @Override
    public native View getLayoutView();

    @Override
    public native void onRefresh();

    @Override
    public native void onLoadMore();

    private native void obtainList();

    public class MyOrderAdapter extends BaseAdapter {

        private Activity context;
        private List<MyOrderBean.DataBean> data;
        private LayoutInflater inflater;

        static {
            fixHelper.fixfunc(new int[]{21893, 21894, 21895, 21896, 21897, 21898});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        /**
         * The inflater is taken from the given activity, so context must not be null here.
         */
        public MyOrderAdapter(Activity context, List<MyOrderBean.DataBean> data) {
            this.context = context;
            this.data = data;
            inflater = LayoutInflater.from(context);
        }

        /**
         * Takes both the order id and the row position, so one delete call can name the order and
         * its row.
         */
        private native void submitDelete(String oid, int position);

        /**
         * 改变data数据
         */
        public native void changeData(List<MyOrderBean.DataBean> Dates);

        @Override
        public native int getCount();

        @Override
        public native Object getItem(int position);

        @Override
        public native long getItemId(int position);

        @Override
        public native View getView(int position, View convertView, ViewGroup parent);

        /**
         * Holds the row's views so getView can reuse a recycled row without looking them up again.
         */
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
                // Never true on a device; kept only for its reference to Exists0.
                if (Build.VERSION.SDK_INT <= 0) {
                    Exists0.class.toString();
                }
            }
        }
    }

    @Override
    public native void onActivityResult(int requestCode, int resultCode, Intent data);
}
