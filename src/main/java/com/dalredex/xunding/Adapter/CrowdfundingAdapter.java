package com.dalredex.xunding.Adapter;

import a.does.not.Exists0;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ali.fixHelper;
import com.dalredex.xunding.bean.CrowdfundingBean;

import java.util.ArrayList;

/**
 * Adapter over CrowdfundingBean items; each row has a button and a progress bar.
 */
public class CrowdfundingAdapter extends BaseAdapter {
    private Activity act;
    private LayoutInflater inflater;
    private ArrayList<CrowdfundingBean> data;

    static {
        // binds the native method bodies of this class
        fixHelper.fixfunc(new int[]{13122, 13123, 13124, 13125, 13126, 13127});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * The ArrayList is kept by reference and the inflater is taken from the activity.
     */
    public CrowdfundingAdapter(Activity act, ArrayList<CrowdfundingBean> data) {
        this.act = act;
        this.data = data;
        inflater = LayoutInflater.from(act);
    }

    public native int getCount() ;

    public native Object getItem(int position) ;

    public native long getItemId(int position) ;

    @SuppressLint({"ResourceAsColor", "SetTextI18n"})
    public native View getView(int position, View convertView, ViewGroup parent) ;


    /**
     * Holds the view references for a single row.
     */
    class ViewHolder {
        TextView title, price, huibao;
        ImageView iv;
        Button btn;
        ProgressBar pb;

        ViewHolder() {
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }
    };

    public native boolean checkNeadLogin();

    public native void changeData(ArrayList<CrowdfundingBean> data) ;
}
