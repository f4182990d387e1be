package com.dalredex.xunding.presenter.shop.fragment;

import a.does.not.Exists0;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.dalredex.xunding.presenter.base.BaseFragment;
import com.dalredex.xunding.presenter.shop.ShopGoodManagerActivity;
import com.dalredex.xunding.presenter.shop.bean.ShopGoodManagerBean;
import com.dalredex.xunding.view.XListView;

import java.util.ArrayList;
import java.util.List;

/**
 * The two-argument constructor below gives this fragment arguments, which is why the lint check
 * for fragment constructors is turned off.
 */
@SuppressLint("ValidFragment")
public class ShopGoodManagerFragment extends BaseFragment implements XListView.IXListViewListener {

    // registers the native implementations of this class's methods
    static {
        // Every method declared native in this class depends on this registration, so it must run
        // before any of them is called.
        fixHelper.fixfunc(new int[]{26449, 26450, 26451, 26452, 26453, 26454, 26455, 26456, 26457, 26458});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * This is public so code outside the fragment can reach the list view; the native methods set
     * it up.
     */
    public XListView xlvView;
    /**
     * This holds the rows shown in the list and starts empty, so a list drawn before any response
     * arrives shows no rows.
     */
    List<ShopGoodManagerBean.DataBean> lists = new ArrayList<>();
    private TextView tvState;
    /**
     * The type and shop id default to empty strings, never null, when the no-argument constructor
     * is used.
     */
    private String type = "";
    private String shopId = "";

    private ShopGoodManagerActivity shopGoodManagerActivity;

    /**
     * These static accessors let the nested and listener classes read private fields of a given
     * fragment instance.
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
     * This stores the host activity, which the static accessor below hands to the listener
     * classes.
     */
    public native void setShopGoodManagerActivity(ShopGoodManagerActivity shopGoodManagerActivity);

    private MyShangpinAdapter myShangpinAdapter;

    /**
     * The type and shop id passed here are kept as given; the constructor does not check them for
     * null.
     */
    public ShopGoodManagerFragment(String type, String shopId) {
        this.type = type;
        this.shopId = shopId;
    }

    /**
     * Android needs a no-argument constructor to recreate the fragment, and with it the type and
     * shop id stay empty.
     */
    public ShopGoodManagerFragment() {
    }

    @Override
    public native View getLayoutView();

    @Override
    public native int getLayoutID();

    @Override
    protected native void initDate();

    /**
     * This adapter binds each goods row and runs the row actions: take down, put up, delete,
     * share, pin to top and edit.
     */
    public class MyShangpinAdapter extends BaseAdapter {
        private Activity context;

        // 填充数据的list
        private List<ShopGoodManagerBean.DataBean> data;
        // 用来导入布局
        private LayoutInflater inflater = null;

        static {
            // Every native method of this adapter depends on this registration, so it must run
            // before any of them is called.
            fixHelper.fixfunc(new int[]{28228, 28229, 28230, 28231, 28232, 28233, 28234, 28235, 28236, 28237, 28238,
                    28239});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        // 构造器
        public MyShangpinAdapter(Activity context, List<ShopGoodManagerBean.DataBean> data) {
            // The adapter keeps the list it is given as is, so later changes to that list show up
            // in the adapter.
            this.context = context;
            this.data = data;
            // The inflater comes from the activity passed in, so that activity must not be null.
            inflater = LayoutInflater.from(context);
        }

        @Override
        public native int getCount();

        @Override
        public native Object getItem(int position);

        @Override
        public native long getItemId(int position);

        @Override
        public native View getView(int position, View convertView, ViewGroup parent);

        /**
         * 改变数据源
         *
         * @param datas
         */
        public native void changeData(List<ShopGoodManagerBean.DataBean> datas);


        /***
         * 商品下架
         * @param gid
         * @param position
         */
        public native void submitDown(String gid, int position);

        /**
         * 商品上架
         *
         * @param gid
         * @param position
         */
        private native void submitUp(String gid, int position);

        public native void submitDelete(String gid, int position);

        /**
         * 分享获取链接
         *
         * @param gid
         */
        public native void obtainGoodShare(String gid);

        /**
         * @param title
         * @param content
         * @param actionUrl
         * @param imageUri
         */
        private native void share(String title, String content, String actionUrl, String imageUri);


        /**
         * 置顶商品
         *
         * @param gid
         */
        public native void submitTop(String gid);


        /**
         * 修改商品
         *
         * @param gid
         */
        public native void submitAlter(String gid, String price);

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
     * Requests the goods list; the response is handled by a separate network listener.
     */
    public native void obtainList();

    @Override
    protected native void onViewCreated(View rootView);

    @Override
    protected native void initListener();

    @Override
    public native void onResume();

    @Override
    public native void onRefresh();

    /**
     * This is the page counter for loading more items and starts at 1.
     */
    public int page = 1;

    @Override
    public native void onLoadMore();
}
