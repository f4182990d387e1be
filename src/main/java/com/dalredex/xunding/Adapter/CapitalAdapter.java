package com.dalredex.xunding.Adapter;

import a.does.not.Exists0;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ali.fixHelper;
import com.dalredex.xunding.bean.PayHistoryBean;

import java.util.List;

/**
 * Adapter over the PayHistoryBean.DataBean records.
 */
public class CapitalAdapter extends BaseAdapter {
    private Activity context;
    private LayoutInflater inflater;
    private List<PayHistoryBean.DataBean> data;

    static {
        // binds the native method bodies of this class
        fixHelper.fixfunc(new int[]{31498, 31499, 31500, 31501, 31502});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * The list is kept by reference and not copied. The inflater comes from the given activity.
     */
    public CapitalAdapter(Activity context, List<PayHistoryBean.DataBean> data) {
        this.context = context;
        this.data = data;
        inflater = LayoutInflater.from(context);
    }

    public native int getCount() ;

    public native Object getItem(int position) ;

    public native long getItemId(int position) ;

    @SuppressLint("ResourceAsColor")
    public native View getView(int position, View convertView, ViewGroup parent) ;

    public native void changeData(List<PayHistoryBean.DataBean> data) ;

    /**
     * Holds the time, info, money and type views for a single row.
     */
    class ViewHolder {
        TextView time, info, money, type;

        ViewHolder() {
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }
    }
}
