package com.dalredex.xunding.Adapter;

import a.does.not.Exists0;

import android.app.Activity;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.dalredex.xunding.bean.MyZhaopinBean;

import java.util.List;

/**
 * Adapter for the user's job posts. Counting and rendering are native.
 */
public class MyZhaopinAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private Activity context;
    private List<MyZhaopinBean> data;

    // 注册由加固库实现的本地方法
    static {
        // Registration must happen before the list view first queries this adapter.
        fixHelper.fixfunc(new int[]{21869, 21870, 21871, 21872, 21873});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Holds the list by reference and binds inflation to a non-null activity.
     */
    public MyZhaopinAdapter(Activity activity, List<MyZhaopinBean> data) {
        context = activity;
        this.data = data;
        inflater = LayoutInflater.from(activity);
    }

    public native void changeData(List<MyZhaopinBean> data);

    @Override
    public native int getCount();

    @Override
    public native Object getItem(int position);

    @Override
    public native long getItemId(int position);

    @Override
    public native View getView(int position, View convertView, ViewGroup parent);

    /**
     * Caches row views for reuse through convertView.
     */
    class ViewHolder {
        TextView title, money, address, time;
        ImageView image;

        ViewHolder() {
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }
    }

}
