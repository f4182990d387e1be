/*
 * Lists circle posts in three tabs and loads them a page at a time from the quanzi list endpoint.
 * Every request goes through request, which posts the token, the current type, the city and a page
 * number. A tab click or onStart reloads page 1 into a fresh list. Pull-to-refresh does the same
 * and also stops the list's indicators. Load-more asks for the page held in page and appends the
 * rows. The callbacks update qzlist and the adapter through the static accessors.
 */
package com.dalredex.xunding.presenter.home;

import a.does.not.Exists0;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import android.content.Intent;

import com.dalredex.xunding.PublicOneActivityTemp;
import com.dalredex.xunding.QuanziActivity;
import com.dalredex.xunding.R;
import com.dalredex.xunding.utils.Default;
import com.dalredex.xunding.utils.SharePrefrenceUtil;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.dalredex.xunding.Adapter.QuanziAdapter;
import com.dalredex.xunding.bean.QuanziBean;
import com.dalredex.xunding.view.XListView;

import java.util.ArrayList;

public class QuanziIndexActivity extends Activity implements AdapterView.OnItemClickListener,
	XListView.IXListViewListener ,View.OnClickListener{
	private View view_pop;
	private RelativeLayout fujin, quanguo, renqi;
	private XListView qzxlv;
	private TextView fabu;
	private ArrayList<QuanziBean> qzlist;
	/**
	 * The next page for load-more. Each reload always fetches page 1 and resets this to 2, and it
	 * moves on only when a later page returns rows.
	 */
	private int page = 2;
	private ImageView iv_fujin, iv_quanguo, iv_renqi;
	private QuanziAdapter quanziAdapter;
	private String time;
	private Activity context;

	static {
		fixHelper.fixfunc(new int[]{13448, 13449, 13450, 13451, 13452, 13453, 13454, 13455, 13456, 13457});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	// Accessors used by the request callback classes
	static ArrayList access$000(QuanziIndexActivity activity) {
		return activity.qzlist;
	}

	/**
	 * Replaces qzlist with the given list and returns it.
	 */
	static ArrayList access$002(QuanziIndexActivity activity, ArrayList list) {
		activity.qzlist = list;
		return list;
	}

	static QuanziAdapter access$100(QuanziIndexActivity activity) {
		return activity.quanziAdapter;
	}

	static Activity access$200(QuanziIndexActivity activity) {
		return activity.context;
	}

	static int access$308(QuanziIndexActivity activity) {
		// Post-increment: returns the old page number, then adds one.
		return activity.page++;
	}

	// 当前的列表：1 附近，2 人气，3 全国
	private int type = 1;

	@Override protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_quanzi_index);
		context = this;
		fabu = (TextView) findViewById(R.id.fabu);
		fujin = (RelativeLayout) findViewById(R.id.fujin);
		renqi = (RelativeLayout) findViewById(R.id.renqi);
		quanguo = (RelativeLayout) findViewById(R.id.quanguo);
		iv_fujin = (ImageView) findViewById(R.id.iv_fujin);
		iv_renqi = (ImageView) findViewById(R.id.iv_renqi);
		iv_quanguo = (ImageView) findViewById(R.id.iv_quanguo);
		qzxlv = (XListView) findViewById(R.id.qzxlv);
		// qzlist and the adapter start on the same empty list; later replacement lists reach the
		// adapter through chageData.
		quanziAdapter = new QuanziAdapter(context, qzlist = new ArrayList<>());
		qzxlv.setAdapter(quanziAdapter);
		qzxlv.setPullRefreshEnable(true);
		qzxlv.setPullLoadEnable(true);
		qzxlv.setXListViewListener(this);
		qzxlv.setOnItemClickListener(this);
		for (View v : new View[]{findViewById(R.id.back), fabu, fujin, renqi, quanguo}) {
			v.setOnClickListener(this);
		}
	}

	/**
	 * 附近页面加载数据
	 */
	private void fujinList(int index) {
		// type is stored first because request reads it for the type parameter.
		type = index;
		// Only the selected tab's marker is shown; INVISIBLE keeps the space of the others.
		iv_fujin.setVisibility(index == 1 ? View.VISIBLE : View.INVISIBLE);
		iv_renqi.setVisibility(index == 2 ? View.VISIBLE : View.INVISIBLE);
		iv_quanguo.setVisibility(index == 3 ? View.VISIBLE : View.INVISIBLE);
		// Reset before the request so the following load-more asks for page 2.
		page = 2;
		request(1, new QuanziIndexActivity$3(this));
	}

	private void request(int p, RequestCallBack<String> callBack) {
		RequestParams params = new RequestParams();
		params.addBodyParameter("token", SharePrefrenceUtil.getUserToken());
		params.addBodyParameter("type", type + "");
		params.addBodyParameter("city", Default.cityName);
		params.addBodyParameter("page", p + "");
		new HttpUtils().send(HttpRequest.HttpMethod.POST, Default.quanziList, params, callBack);
	}

	@Override public void onClick(View view) {
		switch (view.getId()) {
			case R.id.back:
				finish();
				break;
			case R.id.fabu:
				startActivity(new Intent(context, PublicOneActivityTemp.class));
				break;
			case R.id.fujin:
				fujinList(1);
				break;
			case R.id.renqi:
				fujinList(2);
				break;
			case R.id.quanguo:
				fujinList(3);
				break;
		}
	}

	@Override protected void onStart() {
		super.onStart();
		// Each start reloads the current tab from page 1, so coming back to the screen refreshes
		// it.
		fujinList(type);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View scrap, int position, long id) {
		// 第 0 行是下拉刷新的头
		Intent intent = new Intent(context, QuanziActivity.class);
		// Tapping position 1 opens qzlist item 0.
		intent.putExtra("quanzi", qzlist.get(position - 1));
		startActivity(intent);
	}

	@Override public void onLoadMore() {
		getMore();
	}

	@Override public void onRefresh() {
		getNew();
	}

	// 下拉刷新
	public void getNew() {
		page = 2;
		request(1, stopWhenDone(new QuanziIndexActivity$1(this)));
	}

	private void onLoad() {
		qzxlv.stopRefresh();
		qzxlv.stopLoadMore();
	}

	// 上拉加载
	public void getMore() {
		// No reset here: the current page is used, and it moves on only when a response had rows.
		request(page, stopWhenDone(new QuanziIndexActivity$2(this)));
	}

	/**
	 * Wraps a callback so that the refresh and load-more indicators stop on success and on failure
	 * before the wrapped callback runs.
	 */
	private RequestCallBack<String> stopWhenDone(final RequestCallBack<String> callBack) {
		return new RequestCallBack<String>() {
			@Override public void onSuccess(ResponseInfo<String> info) {
				onLoad();
				callBack.onSuccess(info);
			}

			@Override public void onFailure(HttpException e, String msg) {
				onLoad();
				callBack.onFailure(e, msg);
			}
		};
	}
}
