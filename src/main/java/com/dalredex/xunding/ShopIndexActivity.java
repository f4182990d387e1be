package com.dalredex.xunding;

import a.does.not.Exists0;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.dalredex.xunding.Adapter.ProvinceAdapter;
import com.dalredex.xunding.Adapter.ShopAdapter;
import com.dalredex.xunding.Adapter.ShopClassAdapter;
import com.dalredex.xunding.bean.LocationBean;
import com.dalredex.xunding.bean.ShopBean;
import com.dalredex.xunding.bean.ShopClassBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Extends AppCompatActivity directly, not BaseActivity like the other shop screens.
 */
public class ShopIndexActivity extends AppCompatActivity implements View.OnClickListener {
	private RecyclerView recyclerView;
	private LinearLayout back;
	private Activity context;
	/**
	 * The three layouts pair with the diqu, fenlei and paixu text views and with three popups.
	 */
	private RelativeLayout rl_diqu, rl_fenlei, rl_paixu;
	private TextView diqu, fenlei, paixu;
	private  PopupWindow popupWindow;
	private PopupWindow pop_fenlei;

	private LayoutInflater inflater;
	private ArrayList<LocationBean.DataBean> diquData;
	/**
	 * Filter ids start as null until set through access$402, access$902 or access$1302.
	 */
	private String diqu_id,fenlei_id,paixu_id;
	private ProvinceAdapter provinceAdapter;
	private ArrayList<ShopClassBean> classData;
	private ShopClassAdapter shopClassAdapter;

	private List<ShopBean> data;
	private ShopAdapter adapter;
	private Map<String, String> map;
	private PopupWindow pop_paixu;
	private String id;
	private TextView title;

	static {
		fixHelper.fixfunc(new int[]{12974, 12975, 12976, 12977, 12978, 12979});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	/**
	 * The access$ methods below give other classes in the package get and set access to private
	 * state; the names must stay as they are.
	 */
	static List access$000(ShopIndexActivity activity) {
		return activity.data;
	}

	/**
	 * Replaces the whole data list and returns the new value; adapter is not touched here.
	 */
	static List access$002(ShopIndexActivity activity, List value) {
		activity.data = value;
		return value;
	}

	static ShopAdapter access$100(ShopIndexActivity activity) {
		return activity.adapter;
	}

	static ArrayList access$1000(ShopIndexActivity activity) {
		return activity.classData;
	}

	static TextView access$1100(ShopIndexActivity activity) {
		return activity.fenlei;
	}

	static PopupWindow access$1200(ShopIndexActivity activity) {
		return activity.pop_fenlei;
	}

	static String access$1300(ShopIndexActivity activity) {
		return activity.paixu_id;
	}

	/**
	 * Sets paixu_id and returns it so the assignment can be chained.
	 */
	static String access$1302(ShopIndexActivity activity, String value) {
		activity.paixu_id = value;
		return value;
	}

	static TextView access$1400(ShopIndexActivity activity) {
		return activity.paixu;
	}

	static PopupWindow access$1500(ShopIndexActivity activity) {
		return activity.pop_paixu;
	}

	static ShopClassAdapter access$1600(ShopIndexActivity activity) {
		return activity.shopClassAdapter;
	}

	static Map access$1700(ShopIndexActivity activity) {
		return activity.map;
	}

	static ProvinceAdapter access$1800(ShopIndexActivity activity) {
		return activity.provinceAdapter;
	}

	/**
	 * Write-only accessor: id has no matching read accessor here.
	 */
	static String access$202(ShopIndexActivity activity, String value) {
		activity.id = value;
		return value;
	}

	static TextView access$300(ShopIndexActivity activity) {
		return activity.title;
	}

	static String access$400(ShopIndexActivity activity) {
		return activity.diqu_id;
	}

	/**
	 * Sets diqu_id and returns it for use in an expression.
	 */
	static String access$402(ShopIndexActivity activity, String value) {
		activity.diqu_id = value;
		return value;
	}

	static ArrayList access$500(ShopIndexActivity activity) {
		return activity.diquData;
	}

	static TextView access$600(ShopIndexActivity activity) {
		return activity.diqu;
	}

	static PopupWindow access$700(ShopIndexActivity activity) {
		return activity.popupWindow;
	}

	static Activity access$800(ShopIndexActivity activity) {
		return activity.context;
	}

	static String access$900(ShopIndexActivity activity) {
		return activity.fenlei_id;
	}

	/**
	 * Sets fenlei_id and returns the same value.
	 */
	static String access$902(ShopIndexActivity activity, String value) {
		activity.fenlei_id = value;
		return value;
	}

	/**
	 * The lifecycle, data-loading and click methods are native, so keep their signatures fixed.
	 */
	@Override
	protected native void onCreate(Bundle savedInstanceState);
	private native void getClassData();



	private native void initViews();
	@Override
	public native void onClick(View view);

	private native void getData();

	@Override
	protected native void onStart();
}
