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
 * Same structure as County7Activity: a LocationBean.DataBean list shown in an XListView with a
 * ProvinceAdapter. Lifecycle methods are native.
 */
public class County8Activity extends AppCompatActivity implements AdapterView.OnItemClickListener {

    static {
        // Class initialisation completes this before any native method of the activity can run.
        fixHelper.fixfunc(new int[]{20940, 20941, 20942});
        // SDK_INT is never 0 or below on a device, so Exists0 is only referenced and never loaded.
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
    static ArrayList access$000(County8Activity activity) {
        return activity.data;
    }

    /**
     * Stores the new list and returns it, so an assignment can be used as an expression.
     */
    static ArrayList access$002(County8Activity activity, ArrayList list) {
        activity.data = list;
        return list;
    }

    static ProvinceAdapter access$100(County8Activity activity) {
        return activity.adapter;
    }

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    protected native void onStart();

    @Override
    public native void onItemClick(AdapterView<?> parent, View view, int position, long id);
}
