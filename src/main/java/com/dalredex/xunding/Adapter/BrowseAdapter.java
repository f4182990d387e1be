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
import com.dalredex.xunding.bean.BrowseBean;

import java.util.List;

/**
 * Adapter over a list of BrowseBean items.
 */
public class BrowseAdapter extends BaseAdapter {
    private Activity context;
    private LayoutInflater inflater;
    private List<BrowseBean> data;

    static {
        // binds the native method bodies of this class
        fixHelper.fixfunc(new int[]{18296, 18297, 18298, 18299, 18300});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * The list is kept by reference and the inflater is created once; changeData supplies a new
     * list.
     */
    public BrowseAdapter(Activity context, List<BrowseBean> data) {
        this.context = context;
        this.data = data;
        inflater = LayoutInflater.from(context);
    }

    public native int getCount() ;

    public native Object getItem(int position) ;

    public native long getItemId(int position) ;

    public native View getView(int position, View convertView, ViewGroup parent) ;

    public native void changeData(List<BrowseBean> data) ;

    /**
     * Holds the view references for a single row.
     */
    class ViewHolder {
        TextView title, money, time, diqu, content, state;
        ImageView isdo;

        ViewHolder() {
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }
    }

}
