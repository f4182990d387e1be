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
 * Fifth screen of the location picker. The static field pro holds the current instance.
 */
public class Province5Activity extends AppCompatActivity implements AdapterView.OnItemClickListener {
    public static Province5Activity pro;
    private Activity context;
    private XListView xlv;
    private  ArrayList<LocationBean.DataBean> data ;
    private ProvinceAdapter adapter;

    static {
        // Registers the three native methods when the class loads.
        fixHelper.fixfunc(new int[]{12351, 12352, 12353});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    protected native void onStart();

    @Override
    public native void onItemClick(AdapterView<?> parent, View view, int position,long id);
}
