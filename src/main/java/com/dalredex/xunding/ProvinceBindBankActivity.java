/*
 * Shows a list of regions fetched from the server and, when a row is tapped, opens
 * CityBindBankActivity with that region's id and name. onCreate builds an empty list, binds it to
 * a ProvinceAdapter inside an XListView and wires the back control. onStart then posts the
 * request, and its callback in ProvinceBindBankActivity$2 swaps in the returned list through the
 * static accessors. The data field must stay the list the adapter shows, because row taps look it
 * up by position.
 */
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
import android.content.Intent;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.client.HttpRequest;
import com.dalredex.xunding.utils.Default;
import com.dalredex.xunding.utils.LoadingDialog;
import com.dalredex.xunding.utils.NetUtils;

public class ProvinceBindBankActivity extends AppCompatActivity implements AdapterView.OnItemClickListener {
	private Activity context;
	/**
	 * Set in onCreate to the most recently created instance; this class never clears it.
	 */
	public static ProvinceBindBankActivity pro;
	private XListView xlv;
	private ProvinceAdapter adapter;
	/**
	 * Starts empty in onCreate and is replaced as a whole, not filled in place, when the server
	 * reply arrives.
	 */
	private ArrayList<LocationBean.DataBean> data;
	/**
	 * Bound in onCreate only to attach the finishing listener.
	 */
	private LinearLayout back;
	static {
        fixHelper.fixfunc(new int[]{25617, 25618, 25619});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
	}

	static ArrayList access$000(ProvinceBindBankActivity activity) {
		return activity.data;
	}

	/**
	 * Lets the response callback replace the list, returning the same list so the call can be used
	 * inline.
	 */
	static ArrayList access$002(ProvinceBindBankActivity activity, ArrayList list) {
		activity.data = list;
		return list;
	}

	static ProvinceAdapter access$100(ProvinceBindBankActivity activity) {
		return activity.adapter;
	}

	/**
	 * Runs each time the screen becomes visible, so coming back to it sends the request again and
	 * reloads the list.
	 */
	protected void onStart() {
		super.onStart();
		/*****获取地区列表 *****/
		HttpUtils utils=new HttpUtils();
		utils.send(HttpRequest.HttpMethod.POST,Default.locationName+"?pid=1", new ProvinceBindBankActivity$2(this));
		NetUtils.showLoading(this);
	}

	public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
		position = position - 1; // XListView 的头部占第 0 行
		//选了省，再选市；结果由下一级直接交回打开本页的页面
		Intent intent=new Intent(context,CityBindBankActivity.class);
		intent.putExtra("pid",data.get(position).getId());
		intent.putExtra("pname",data.get(position).getName());
		intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
		startActivity(intent);
		// Finishing removes this screen from the back stack, so leaving the city screen goes
		// straight back to whichever screen opened this one.
		finish();
	}

	protected void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.activity_province);
		context=this;
		pro=this;
		data=new ArrayList<LocationBean.DataBean>();
		xlv=(XListView)findViewById(R.id.xlv);
		// Pull-to-refresh and load-more are both off, so the list changes only when the request
		// from onStart comes back.
		xlv.setPullRefreshEnable(false);
		xlv.setPullLoadEnable(false);
		adapter=new ProvinceAdapter(this,data);
		xlv.setAdapter(adapter);
		xlv.setOnItemClickListener(this);
		back=(LinearLayout)findViewById(R.id.ll_base_back);
		back.setOnClickListener(new ProvinceBindBankActivity$1(this));
	}
}
