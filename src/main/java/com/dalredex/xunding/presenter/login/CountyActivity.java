package com.dalredex.xunding.presenter.login;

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
 * Like CityActivity, but it also holds a cid and cname.
 */
public class CountyActivity extends AppCompatActivity implements AdapterView.OnItemClickListener {


    /**
     * pid, pname, cid and cname are read and written only by native code.
     */
    private String pid;
    private String pname;
    private String cid;
    private String cname;
    private Activity context;
    private XListView xlv;

    // registers this class's methods with the fix helper
    static {
        fixHelper.fixfunc(new int[]{33292, 33293, 33294, 33295});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    protected native void onStart();

    /**
     * lists backs the adapter, so changing it needs an adapter refresh before the view shows it.
     */
    private ArrayList<LocationBean.DataBean> lists;
    private ProvinceAdapter adapter;

    private native void obtainData();

    @Override
    public native void onItemClick(AdapterView<?> parent, View view, int position, long id);
}
