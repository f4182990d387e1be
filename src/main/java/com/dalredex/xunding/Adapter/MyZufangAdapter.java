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
import com.dalredex.xunding.bean.MyZufangBeans;

import java.util.List;

/**
 * Adapter for the user's rental listings. Its methods run natively.
 */
public class MyZufangAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private Activity context;
    private List<MyZufangBeans> data;

    // 注册由加固库实现的本地方法
    static {
        // Registration must come before the list view calls getCount or getView.
        fixHelper.fixfunc(new int[]{29672, 29673, 29674, 29675, 29676});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Keeps the caller's list by reference and needs a non-null activity for inflation.
     */
    public MyZufangAdapter(Activity activity, List<MyZufangBeans> data) {
        context = activity;
        this.data = data;
        inflater = LayoutInflater.from(activity);
    }

    public native void changeData(List<MyZufangBeans> data);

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
