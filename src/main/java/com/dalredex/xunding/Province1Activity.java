package com.dalredex.xunding;

import a.does.not.Exists0;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import com.ali.fixHelper;
import com.dalredex.xunding.Adapter.ProvinceAdapter;
import com.dalredex.xunding.bean.LocationBean;
import com.dalredex.xunding.view.XListView;

import java.util.ArrayList;

/**
 * First screen of the location picker. The public static field pro exposes the live instance to
 * other classes.
 */
public class Province1Activity extends AppCompatActivity implements AdapterView.OnItemClickListener {
    public static Province1Activity pro;
    private Activity context;
    private XListView xlv;
    private  ArrayList<LocationBean.DataBean> data ;
    private ProvinceAdapter adapter;
    private LinearLayout back;

    static {
        // Registers onCreate, onStart and onItemClick before the system calls any of them.
        fixHelper.fixfunc(new int[]{29017, 29018, 29019});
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
