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
 * Province picker used in the bank binding flow. It adds a back view to the usual list fields, and
 * its handlers are native.
 */
public class ProvinceBindBankActivity extends AppCompatActivity implements AdapterView.OnItemClickListener {
	private Activity context;
	public static ProvinceBindBankActivity pro;
	private XListView xlv;
	private ProvinceAdapter adapter;
	private ArrayList<LocationBean.DataBean> data;
	private LinearLayout back;
	static {
        // Runs once at class initialization, so before any native method below can be called.
        fixHelper.fixfunc(new int[]{25617, 25618, 25619});
        // SDK_INT is always at least 1 on devices, so this branch never runs.
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
	}

	static ArrayList access$000(ProvinceBindBankActivity activity) {
		return activity.data;
	}

	/**
	 * Replaces the data list and returns it, so the assignment can be used as an expression.
	 */
	static ArrayList access$002(ProvinceBindBankActivity activity, ArrayList list) {
		activity.data = list;
		return list;
	}

	/**
	 * Exposes the adapter to nested classes.
	 */
	static ProvinceAdapter access$100(ProvinceBindBankActivity activity) {
		return activity.adapter;
	}

	protected native void onStart();

	public native void onItemClick(AdapterView<?> adapterView, View view, int position, long id);

	protected native void onCreate(Bundle bundle);
}
