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
 * Province picker with a back view. Lifecycle and click handling are native.
 */
public class ProvinceYunyingActivity extends AppCompatActivity implements AdapterView.OnItemClickListener {
	private Activity context;
	public static ProvinceYunyingActivity pro;
	private XListView xlv;
	private ProvinceAdapter adapter;
	private ArrayList<LocationBean.DataBean> data;
	private LinearLayout back;
	static {
        // Runs once at class initialization, so before any native method below can be called.
        fixHelper.fixfunc(new int[]{17839, 17840, 17841});
        // Never true on a real device, where SDK_INT is at least 1.
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
	}

	static ArrayList access$000(ProvinceYunyingActivity activity) {
		return activity.data;
	}

	/**
	 * Replaces the data list and returns it.
	 */
	static ArrayList access$002(ProvinceYunyingActivity activity, ArrayList list) {
		activity.data = list;
		return list;
	}

	/**
	 * Exposes the adapter to nested classes.
	 */
	static ProvinceAdapter access$100(ProvinceYunyingActivity activity) {
		return activity.adapter;
	}

	protected native void onStart();

	public native void onItemClick(AdapterView<?> adapterView, View view, int position, long id);

	protected native void onCreate(Bundle bundle);
}
