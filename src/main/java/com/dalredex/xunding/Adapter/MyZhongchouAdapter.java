package com.dalredex.xunding.Adapter;

import a.does.not.Exists0;

import android.app.Activity;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ali.fixHelper;
import com.dalredex.xunding.bean.MyZhongchouBean;

import java.util.List;

/**
 * Adapter for the user's crowdfunding items. Each row shows a progress bar and an action button.
 */
public class MyZhongchouAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private Activity context;
    private List<MyZhongchouBean> data;

    // 注册由加固库实现的本地方法
    static {
        // Registers the five native methods below before any of them can be called.
        fixHelper.fixfunc(new int[]{22086, 22087, 22088, 22089, 22090});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Static bridge that lets the row listener reach the private context.
     */
    static Activity access$000(MyZhongchouAdapter adapter) {
        return adapter.context;
    }

    /**
     * Gives listeners the live data list, not a copy.
     */
    static List access$100(MyZhongchouAdapter adapter) {
        return adapter.data;
    }

    /**
     * The list is held by reference, so outside edits show up on the next refresh.
     */
    public MyZhongchouAdapter(Activity context, List<MyZhongchouBean> data) {
        this.context = context;
        this.data = data;
        inflater = LayoutInflater.from(context);
    }

    public native void changeData(List<MyZhongchouBean> data);

    @Override
    public native int getCount();

    @Override
    public native Object getItem(int position);

    @Override
    public native long getItemId(int position);

    @Override
    public native View getView(int position, View convertView, ViewGroup parent);

    /**
     * The button in each row is wired to a MyZhongchouAdapter$1 listener.
     */
    class ViewHolder{
        TextView title,no,state,statee;
        ProgressBar pb;
        Button btn;

        ViewHolder() {
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }
    }
}
