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
import com.dalredex.xunding.Adapter.QuanziAdapter;
import com.dalredex.xunding.bean.QuanziBean;
import com.dalredex.xunding.view.XListView;

import java.util.ArrayList;

/**
 * Circle list screen with pull-to-refresh, load more and three tab-like buttons.
 */
public class QuanziIndexActivity extends Activity implements AdapterView.OnItemClickListener,
	XListView.IXListViewListener ,View.OnClickListener{
	private View view_pop;
	private RelativeLayout fujin, quanguo, renqi;
	private XListView qzxlv;
	private TextView fabu;
	private ArrayList<QuanziBean> qzlist;
	/**
	 * Starts at 2, so the first load-more asks for page 2 and page 1 is taken to be already
	 * loaded.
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
	 * Replaces the list reference itself, so the adapter must be pointed at the new list as well.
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

	/**
	 * Post-increment: returns the page just used and advances it, for example 2 is returned and
	 * page becomes 3.
	 */
	static int access$308(QuanziIndexActivity activity) {
		return activity.page++;
	}

	@Override protected native void onCreate(Bundle savedInstanceState);

	/**
	 * 附近页面加载数据
	 */
	private native void fujinList(int index);

	@Override public native void onClick(View view);

	@Override protected native void onStart();

	@Override
	public native void onItemClick(AdapterView<?> parent, View scrap, int position, long id);

	@Override public native void onLoadMore();

	@Override public native void onRefresh();

	// 下拉刷新
	public native void getNew();

	private native void onLoad();

	// 上拉加载
	public native void getMore();
}
