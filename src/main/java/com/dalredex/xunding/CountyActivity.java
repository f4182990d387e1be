package com.dalredex.xunding;

import a.does.not.Exists0;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;
import com.dalredex.xunding.Adapter.ProvinceAdapter;
import com.dalredex.xunding.bean.LocationBean;
import com.dalredex.xunding.view.XListView;

import java.util.ArrayList;

/**
 * County list screen with the same fields and accessors as County7Activity and County8Activity.
 * Lifecycle and item taps are native.
 */
public class CountyActivity extends AppCompatActivity implements AdapterView.OnItemClickListener {

    static {
        // Executed during class initialisation, so it always precedes the first native call on
        // this activity.
        fixHelper.fixfunc(new int[]{23461, 23462, 23463});
        // Always false on a device, because SDK_INT is at least 1. Exists0 is never loaded.
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    private XListView xlv;
    private Activity context;
    private ArrayList<LocationBean.DataBean> data;
    private ProvinceAdapter adapter;
    private String pid,pname,cid,cname;

    // Accessors used by the natively patched inner classes
    static ArrayList access$000(CountyActivity activity) {
        return activity.data;
    }

    /**
     * Replaces the list and returns it, so the assignment can be chained.
     */
    static ArrayList access$002(CountyActivity activity, ArrayList list) {
        activity.data = list;
        return list;
    }

    static ProvinceAdapter access$100(CountyActivity activity) {
        return activity.adapter;
    }

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    protected native void onStart();

    @Override
    public native void onItemClick(AdapterView<?> parent, View view, int position, long id);
}
