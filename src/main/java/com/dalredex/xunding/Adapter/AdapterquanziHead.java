/*
 * List adapter that keeps a context, a layout inflater made from it and a list of strings. Its
 * four adapter callbacks are native, so the row count, items, ids and row views are not produced
 * by Java code in this class.
 */
package com.dalredex.xunding.Adapter;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.ali.fixHelper;

import java.util.List;

public class AdapterquanziHead extends BaseAdapter {
    private Context mContext;
    private LayoutInflater inflater;
    private List<String> imcUrl;

    static {
        // binds the native method bodies of this class
        fixHelper.fixfunc(new int[]{32335, 32336, 32337, 32338});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * The inflater is made once from the given context. The list reference is kept as passed, so
     * the caller's later edits to that list are what the native callbacks see.
     */
    public AdapterquanziHead(Context context,  List<String> imcUrl) {
        this.mContext = context;
        this.imcUrl = imcUrl;
        inflater = LayoutInflater.from(mContext);
    }

    public native int getCount();

    public native Object getItem(int i);

    public native long getItemId(int i);

    public native View getView(int i, View view, ViewGroup viewGroup);

}
