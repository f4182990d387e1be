/*
 * Shop listing screen with three drop-down filters: region, category and sort order. onCreate
 * creates the lists and the filter map, builds the views and popups, and requests categories and
 * regions. onStart then fetches the shop list, so the list loads on first show and again each time
 * the screen returns to the foreground. The popups' click handlers write area, class or sort into
 * the shared map and re-request the list with all filters. Helper classes reach the private state
 * through the numbered access methods.
 */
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

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.dalredex.xunding.utils.Default;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShopIndexActivity extends AppCompatActivity implements View.OnClickListener {
	private RecyclerView recyclerView;
	private LinearLayout back;
	private Activity context;
	private RelativeLayout rl_diqu, rl_fenlei, rl_paixu;
	private TextView diqu, fenlei, paixu;
	private  PopupWindow popupWindow;
	private PopupWindow pop_fenlei;

	private LayoutInflater inflater;
	/**
	 * The region, category and shop lists are created once in onCreate and handed to their
	 * adapters. The reply handlers refill the region and category lists in place, while the shop
	 * list is replaced with a new list.
	 */
	private ArrayList<LocationBean.DataBean> diquData;
	private String diqu_id,fenlei_id,paixu_id;
	private ProvinceAdapter provinceAdapter;
	private ArrayList<ShopClassBean> classData;
	private ShopClassAdapter shopClassAdapter;

	private List<ShopBean> data;
	private ShopAdapter adapter;
	/**
	 * Filters sent with every shop-list request. The map starts empty, so the first list is
	 * unfiltered; once chosen, filters are keyed area, class and sort.
	 */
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
	 * Static accessors that give the numbered helper classes read access to private fields, and
	 * write access through the ...02 variants. Each write variant returns the value it stored, so
	 * a caller can store and use it in one expression.
	 */
	static List access$000(ShopIndexActivity activity) {
		return activity.data;
	}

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

	static String access$902(ShopIndexActivity activity, String value) {
		activity.fenlei_id = value;
		return value;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_shop_index);
		context = this;
		// The inflater is kept for popup, which inflates one list layout per popup.
		inflater = LayoutInflater.from(this);
		map = new HashMap<String, String>();
		// The lists must exist before initViews, which hands them to the adapters.
		data = new ArrayList<ShopBean>();
		diquData = new ArrayList<LocationBean.DataBean>();
		classData = new ArrayList<ShopClassBean>();
		initViews();
		// Categories are fetched once here; ShopIndexActivity$2 refills classData and refreshes
		// the category popup.
		getClassData();
		// Regions are requested with pid=1 added to the URL; ShopIndexActivity$6 fills diquData
		// from the reply.
		new HttpUtils().send(HttpRequest.HttpMethod.POST, Default.locationName + "?pid=1", new ShopIndexActivity$6(this));
	}
	private void getClassData() {
		new HttpUtils().send(HttpRequest.HttpMethod.POST, Default.getShopCategory, new ShopIndexActivity$2(this));
	}



	private void initViews() {
		back = (LinearLayout) findViewById(R.id.back);
		back.setOnClickListener(this);
		title = (TextView) findViewById(R.id.title);
		title.setText("商家");
		rl_diqu = (RelativeLayout) findViewById(R.id.rl_diqu);
		rl_fenlei = (RelativeLayout) findViewById(R.id.rl_fenlei);
		rl_paixu = (RelativeLayout) findViewById(R.id.rl_paixu);
		rl_diqu.setOnClickListener(this);
		rl_fenlei.setOnClickListener(this);
		rl_paixu.setOnClickListener(this);
		diqu = (TextView) findViewById(R.id.diqu);
		fenlei = (TextView) findViewById(R.id.fenlei);
		paixu = (TextView) findViewById(R.id.paixu);
		recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
		recyclerView.setLayoutManager(new LinearLayoutManager(this));
		// The adapter starts with the empty data list; later replies give it new lists through
		// changeData.
		adapter = new ShopAdapter(context, (ArrayList<ShopBean>) data);
		recyclerView.setAdapter(adapter);
		// 地区、分类、排序各一个弹出列表
		provinceAdapter = new ProvinceAdapter(context, diquData);
		popupWindow = popup(provinceAdapter, new ShopIndexActivity$3(this));
		shopClassAdapter = new ShopClassAdapter(context, classData);
		pop_fenlei = popup(shopClassAdapter, new ShopIndexActivity$4(this));
		// The array order fixes the sort codes: ShopIndexActivity$5 posts the tapped position, so
		// default is 0, low-to-high price is 1 and high-to-low is 2.
		String[] items = {"默认排序", "价格从低到高", "价格从高到低"};
		pop_paixu = popup(new ArrayAdapter<String>(this, R.layout.adapter_classify_item, R.id.textView, items), new ShopIndexActivity$5(this, items));
	}

	/**
	 * Builds a full-width, content-high popup around a ListView with the given adapter and click
	 * listener. The popup is created focusable and gets a white background.
	 */
	private PopupWindow popup(ListAdapter listAdapter, AdapterView.OnItemClickListener listener) {
		ListView listView = (ListView) inflater.inflate(R.layout.pop_shop_list, null);
		listView.setAdapter(listAdapter);
		listView.setOnItemClickListener(listener);
		PopupWindow pop = new PopupWindow(listView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
		pop.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
		return pop;
	}
	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.back:
				finish();
				break;
			case R.id.rl_diqu:
				// Each filter popup drops down under its own header row.
				popupWindow.showAsDropDown(rl_diqu);
				break;
			case R.id.rl_fenlei:
				pop_fenlei.showAsDropDown(rl_fenlei);
				break;
			case R.id.rl_paixu:
				pop_paixu.showAsDropDown(rl_paixu);
				break;
		}
	}

	/**
	 * Posts every stored filter as a form field; with an empty map the request carries no filter
	 * fields.
	 */
	private void getData() {
		RequestParams params = new RequestParams();
		for (Map.Entry<String, String> e : map.entrySet()) {
			params.addBodyParameter(e.getKey(), e.getValue());
		}
		new HttpUtils().send(HttpRequest.HttpMethod.POST, Default.shopList, params, new ShopIndexActivity$1(this));
	}

	@Override
	protected void onStart() {
		super.onStart();
		// Refreshes the list each time the activity starts, keeping the current filters.
		getData();
	}
}
