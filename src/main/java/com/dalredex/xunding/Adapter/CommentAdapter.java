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
import com.dalredex.xunding.bean.CommentBean;

import java.util.ArrayList;

/**
 * Adapter over CommentBean items, with a convert helper that maps one String to another.
 */
public class CommentAdapter extends BaseAdapter {
    private Activity context;
    private LayoutInflater inflater;
    private ArrayList<CommentBean> data;

    static {
        // binds the native method bodies of this class
        fixHelper.fixfunc(new int[]{29851, 29852, 29853, 29854, 29855, 29856});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * The ArrayList is kept by reference and the inflater is created once, here.
     */
    public CommentAdapter(Activity context, ArrayList<CommentBean> data) {
        this.context = context;
        this.data = data;
        inflater = LayoutInflater.from(context);
    }

    public native int getCount() ;

    public native Object getItem(int position) ;

    public native long getItemId(int position) ;

    public native View getView(int position, View convertView, ViewGroup parent) ;

    public native void changeData(ArrayList<CommentBean> data) ;

    public native String convert(String str) ;

    /**
     * Holds the photo and text views for a single comment row.
     */
    class ViewHolder {
        ImageView photo;
        TextView username, time, content;

        ViewHolder() {
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }
    }
}
