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
import com.dalredex.xunding.bean.GameBeans;

import java.util.List;

/**
 * List adapter for game entries. Rendering and counting are native.
 */
public class MyGameListAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private Activity context;
    private List<GameBeans> data;

    // 注册由加固库实现的本地方法
    static {
        // Registration has to finish before the list view calls getCount or getView.
        fixHelper.fixfunc(new int[]{31229, 31230, 31231, 31232, 31233});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Holds the given list by reference and binds inflation to the activity, which must be
     * non-null.
     */
    public MyGameListAdapter(Activity activity, List<GameBeans> data) {
        context = activity;
        this.data = data;
        inflater = LayoutInflater.from(activity);
    }

    public native void changeData(List<GameBeans> data);

    @Override
    public native int getCount();

    @Override
    public native Object getItem(int position);

    @Override
    public native long getItemId(int position);

    @Override
    public native View getView(int position, View convertView, ViewGroup parent);

    /**
     * Holds the row's views so recycled rows skip a fresh lookup.
     */
    class ViewHolder{
        TextView select,touru,shouyi;
        ImageView image;

        ViewHolder() {
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }
    }
}
