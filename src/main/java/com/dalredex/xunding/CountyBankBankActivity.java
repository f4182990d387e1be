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
 * List screen with the same layout of fields and accessors as the other County activities.
 * onCreate, onStart and onItemClick are native.
 */
public class CountyBankBankActivity extends AppCompatActivity implements AdapterView.OnItemClickListener {

    static {
        // Runs once at class initialisation, before any of the three native methods can be called.
        fixHelper.fixfunc(new int[]{31084, 31085, 31086});
        // SDK_INT is always at least 1 on Android, so this never executes and Exists0 stays
        // unloaded.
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
    static ArrayList access$000(CountyBankBankActivity activity) {
        return activity.data;
    }

    /**
     * Returns the value it stored, so the assignment can be used inline.
     */
    static ArrayList access$002(CountyBankBankActivity activity, ArrayList list) {
        activity.data = list;
        return list;
    }

    static ProvinceAdapter access$100(CountyBankBankActivity activity) {
        return activity.adapter;
    }

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    protected native void onStart();

    @Override
    public native void onItemClick(AdapterView<?> parent, View view, int position, long id);
}
