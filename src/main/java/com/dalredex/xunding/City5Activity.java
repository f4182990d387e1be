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
 * Screen that lists location entries from a LocationBean response in an XListView and reacts to
 * row taps. Its lifecycle and click logic live in native methods, so the Java side only holds
 * state.
 */
public class City5Activity extends AppCompatActivity implements AdapterView.OnItemClickListener {
    private String pname;
    private String pid;
    private XListView xlv;
    private ProvinceAdapter adapter;
    private Activity context;
    private ArrayList<LocationBean.DataBean> data;
    static {
        // Registers this class's methods by these ids before any instance exists. Keep the ids in
        // step with the four native methods below.
        fixHelper.fixfunc(new int[]{30138, 30139, 30140, 30141});
        // SDK_INT is at least 1 on any device, so this branch is never taken at run time.
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Static accessor that lets the nested callback classes read the private list.
     */
    static ArrayList<LocationBean.DataBean> access$000(City5Activity activity) {
        return activity.data;
    }

    /**
     * Replaces the list and returns the same reference, so a caller can assign and use it in one
     * expression.
     */
    static ArrayList<LocationBean.DataBean> access$002(City5Activity activity, ArrayList<LocationBean.DataBean> value) {
        activity.data = value;
        return value;
    }

    static ProvinceAdapter access$100(City5Activity activity) {
        return activity.adapter;
    }

    static Activity access$200(City5Activity activity) {
        return activity.context;
    }

    static String access$300(City5Activity activity) {
        return activity.pid;
    }

    static String access$400(City5Activity activity) {
        return activity.pname;
    }


    /**
     * Must keep the exact framework signature, or the native body is no longer bound as the
     * lifecycle override.
     */
    protected native void onCreate(Bundle savedInstanceState);


    public native void isHave(int position);

    public native void onItemClick(AdapterView<?> adapterView, View view, int position, long id);

    protected native void onStart();
}
