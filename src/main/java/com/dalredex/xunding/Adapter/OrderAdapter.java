/*
 * Adapter for OrderBean rows. Its constructor stores the activity, the list by reference and an
 * inflater, while changeData and every BaseAdapter callback are declared native. The static
 * access$ helpers expose the activity and list to OrderAdapter$1.
 */
package com.dalredex.xunding.Adapter;

import a.does.not.Exists0;

import android.app.Activity;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.dalredex.xunding.bean.OrderBean;

import java.util.List;

public class OrderAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private Activity context;
    private List<OrderBean> data;

    // 注册由加固库实现的本地方法
    static {
        fixHelper.fixfunc(new int[]{21302, 21303, 21304, 21305, 21306});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    static Activity access$000(OrderAdapter adapter) {
        return adapter.context;
    }

    static List access$100(OrderAdapter adapter) {
        return adapter.data;
    }

    public OrderAdapter(Activity context, List<OrderBean> data) {
        this.context = context;
        this.data = data;
        inflater = LayoutInflater.from(context);
    }

    /**
     * This is declared native, so swapping the list and redrawing happen outside Java.
     */
    public native void changeData(List<OrderBean> data);

    @Override
    public native int getCount();

    @Override
    public native Object getItem(int position);

    @Override
    public native long getItemId(int position);

    @Override
    public native View getView(int position, View convertView, ViewGroup parent);

    /**
     * Caches a row's child views: text for title, money, tel and zhuangtai, a shop id, a shop
     * time, an image and a RelativeLayout named maijia.
     */
    class ViewHolder {
        TextView title, money, tel, zhuangtai;
        public TextView tvShopID;
        public TextView tvShopTime;
        ImageView image;

        RelativeLayout maijia;

        ViewHolder() {
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }
    }

}
