/*
 * Shows a list of MyZhaopinBean items with pull actions disabled, and opens ZhaopinDetailsActivity
 * for a tapped item. onCreate wires the back button, the title and the XListView, with an adapter
 * over an initially empty list. Each onStart posts to Default.zhaopinList, and ZhaopinActivity$2
 * then replaces data and calls adapter.changeData. The data field is shared by that callback, the
 * adapter and onItemClick; the inner classes reach it through the static access methods.
 */
package com.dalredex.xunding;

import a.does.not.Exists0;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.dalredex.xunding.Adapter.MyZhaopinAdapter;
import com.dalredex.xunding.bean.MyZhaopinBean;
import com.dalredex.xunding.utils.Default;
import com.dalredex.xunding.view.XListView;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.client.HttpRequest;

import java.util.ArrayList;
import java.util.List;

public class ZhaopinActivity extends AppCompatActivity implements
		AdapterView.OnItemClickListener {

	private LinearLayout back;
	private XListView xlv;
	private List<MyZhaopinBean> data;
	private Activity context;
	private TextView title;
	private MyZhaopinAdapter adapter;

	// Method bodies are supplied natively by fixHelper
	static {
		fixHelper.fixfunc(new int[] { 32947, 32948, 32949 });
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	static List access$000(ZhaopinActivity x0) {
		return x0.data;
	}

	/**
	 * Setter used by the response callback; it returns the assigned list, as an assignment
	 * expression would.
	 */
	static List access$002(ZhaopinActivity x0, List x1) {
		x0.data = x1;
		return x1;
	}

	static MyZhaopinAdapter access$100(ZhaopinActivity x0) {
		return x0.adapter;
	}

	@Override
	protected void onStart() {
		super.onStart();
		// This runs on every start, including a return from the detail screen, so the list reloads
		// each time the activity becomes visible.
		new HttpUtils().send(HttpRequest.HttpMethod.POST, Default.zhaopinList, new ZhaopinActivity$2(this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_life_list);
		context = this;
		back = (LinearLayout) findViewById(R.id.back);
		back.setOnClickListener(new ZhaopinActivity$1(this));
		title = (TextView) findViewById(R.id.title);
		title.setText("招聘");
		xlv = (XListView) findViewById(R.id.xlv);
		// With both pull gestures off, onStart is the only reload path.
		xlv.setPullRefreshEnable(false);
		xlv.setPullLoadEnable(false);
		data = new ArrayList<MyZhaopinBean>();
		adapter = new MyZhaopinAdapter(context, data);
		xlv.setAdapter(adapter);
		xlv.setOnItemClickListener(this);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int pos,
			long id) {
		Intent intent = new Intent(context, ZhaopinDetailsActivity.class);
		// pos is reduced by one to skip a leading row, so a tap at pos 1 opens data.get(0).
		intent.putExtra("gid", data.get(pos - 1).getId());
		startActivity(intent);
	}

}
