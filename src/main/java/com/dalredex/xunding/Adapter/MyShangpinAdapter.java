package com.dalredex.xunding.Adapter;

import a.does.not.Exists0;

import android.app.Activity;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.dalredex.xunding.bean.MyShangpinBean;

import java.util.List;

/**
 * Adapter for the user's goods listings. Rows offer edit, take-down and pin actions.
 */
public class MyShangpinAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private Activity context;
    private List<MyShangpinBean> data;

    // 注册由加固库实现的本地方法
    static {
        // Registers the eight native methods below, including the private submitDown and
        // submitTop.
        fixHelper.fixfunc(new int[]{14678, 14679, 14680, 14681, 14682, 14683, 14684, 14685});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Static bridge so the numbered listener classes can call the private submitTop.
     */
    static void access$000(MyShangpinAdapter adapter, int id) {
        adapter.submitTop(id);
    }

    /**
     * Bridge to the private submitDown, used from the listener classes.
     */
    static void access$100(MyShangpinAdapter adapter, int id) {
        adapter.submitDown(id);
    }

    /**
     * Gives listeners the live data list, not a copy.
     */
    static List access$200(MyShangpinAdapter adapter) {
        return adapter.data;
    }

    static Activity access$300(MyShangpinAdapter adapter) {
        return adapter.context;
    }

    /**
     * Keeps the list by reference. The activity is reused for inflation and is also exposed to
     * listeners.
     */
    public MyShangpinAdapter(Activity activity, List<MyShangpinBean> data) {
        context = activity;
        this.data = data;
        inflater = LayoutInflater.from(activity);
    }

    public native void changeData(List<MyShangpinBean> data);

    @Override
    public native int getCount();

    @Override
    public native Object getItem(int position);

    @Override
    public native long getItemId(int position);

    @Override
    public native View getView(int position, View convertView, ViewGroup parent);

    class ViewHolder{
        TextView title,money,address,time,wancheng;
        RelativeLayout maijia;
        ImageView image;

        // 扩展布局
        LinearLayout llExtraLayout;
        /**
         * Per-row action buttons in the extra layout.
         */
        Button alter,down,top;

        public TextView shopId;

        ViewHolder() {
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }
    }

    /**
     * 下架商品
     * @param id
     */
    private native void submitDown(int id);

    /**
     * 申请置顶
     * @param id
     */
    private native void submitTop(int id);

    /**
     * Lets the host screen handle editing. The item id is passed as a String, although submitTop
     * and submitDown take an int.
     */
    public interface ICallback {
        void onAlter(String id);
    }

    /**
     * May be null until setiCallback is called.
     */
    public ICallback iCallback;

    public native void setiCallback(ICallback iCallback);
}
