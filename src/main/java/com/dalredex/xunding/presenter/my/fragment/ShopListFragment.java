package com.dalredex.xunding.presenter.my.fragment;

import a.does.not.Exists0;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.dalredex.xunding.bean.MyShangpinBean;
import com.dalredex.xunding.presenter.base.BaseFragment;
import com.dalredex.xunding.view.XListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品列表
 */
@SuppressLint("ValidFragment")
public class ShopListFragment extends BaseFragment implements XListView.IXListViewListener {
	/**
	 * Backing list for the shown goods; starts empty, so the list shows nothing until data is
	 * loaded.
	 */
	List<MyShangpinBean> lists = new ArrayList<MyShangpinBean>();
	private Activity context;
	private XListView xlvView;
	private MyShangpinAdapter myShangpinAdapter;
	private TextView tvState;
	/**
	 * Defaults to an empty string when the no-argument constructor is used; read by other classes
	 * through accessType.
	 */
	private String type = "";

	// Registers the method ids whose bodies are supplied at runtime by fixHelper
	static {
		// The methods declared native in this class have no Java body; fixHelper receives this id
		// list when the class is first loaded, before any of them can be called.
		fixHelper.fixfunc(new int[]{13254, 13255, 13256, 13257, 13258, 13259, 13260, 13261, 13262});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	/**
	 * Static accessors let the listener classes in this package read private state without
	 * widening field visibility.
	 */
	static String accessType(ShopListFragment fragment) {
		return fragment.type;
	}

	static MyShangpinAdapter accessAdapter(ShopListFragment fragment) {
		return fragment.myShangpinAdapter;
	}

	static XListView accessListView(ShopListFragment fragment) {
		return fragment.xlvView;
	}

	static TextView accessStateView(ShopListFragment fragment) {
		return fragment.tvState;
	}

	/**
	 * The no-argument constructor keeps type empty; only the one-argument constructor sets it.
	 */
	public ShopListFragment() {
	}

	/**
	 * The lint check on fragment constructors is suppressed on the class so this argument
	 * constructor can be used.
	 */
	public ShopListFragment(String type) {
		this.type = type;
	}

	/**
	 * 商品列表的Adapter
	 */
	public class MyShangpinAdapter extends BaseAdapter {
		private List<MyShangpinBean> data;
		private LayoutInflater inflater;
		private Activity context;

		static {
			// Registers this adapter's native method ids when the class loads, before getCount or
			// getView can run.
			fixHelper.fixfunc(new int[]{21539, 21540, 21541, 21542, 21543, 21544, 21545, 21546, 21547, 21548, 21549});
			if (Build.VERSION.SDK_INT <= 0) {
				Exists0.class.toString();
			}
		}

		@Override
		public native int getCount();

		@Override
		public native Object getItem(int position);

		@Override
		public native long getItemId(int position);

		/**
		 * Keeps the caller's list by reference, so later changes to that list reach the adapter
		 * only through changeData or a notify.
		 */
		public MyShangpinAdapter(Activity context, List<MyShangpinBean> data) {
			this.context = context;
			this.data = data;
			inflater = LayoutInflater.from(context);
		}

		/**
		 * Replaces the adapter's data; callers pass a new page or a refreshed list here.
		 */
		public native void changeData(List<MyShangpinBean> data);

		/**
		 * 
		 * @Title: submitDown
		 * @Description: 商品下架的请求
		 */
		public native void submitDown(String gid, final int position);

		/**
		 * 
		 * @Title: submitTop
		 * @Description: 商品置顶的请求
		 */
		public native void submitTop(final String gid);

		/**
		 * 
		 * @Title: submitDelete
		 * @Description: 提交商品删除的请求
		 */
		public native void submitDelete(final String gid, final int position);

		/**
		 * 
		 * @Title: submitLogistic
		 * @Description: 提交查看物流的请求
		 */
		public native void submitLogistic(String gid);

		/**
		 * 
		 * @Title: submitSend 
		 * @Description: 提交发货的请求
		 */
		public native void submitSend(String gid);

		/**
		 * 
		 * @Title: submitAlter 
		 * @Description: 提交修改商品的请求
		 */
		public native void submitAlter(String gid);

		@Override
		public native View getView(int position, View convertView, ViewGroup parent) ;

		/**
		 * Holds the row's child views so getView can reuse a recycled row without looking each
		 * view up again.
		 */
		class ViewHolder {
			public ImageView ivImg;
			public TextView tvName;
			public TextView tvIntro;
			public TextView tvTop;
			public TextView tvDown;
			public TextView tvAlter;
			public TextView tvDelete;
			public TextView tvShopid;
			public TextView tvShoptime;
			public TextView tvLogistics;
			public TextView tvMoney;
			public TextView tvSend;

			ViewHolder() {
				if (Build.VERSION.SDK_INT <= 0) {
					Exists0.class.toString();
				}
			}
		}
	}

	@Override
	public native int getLayoutID();

	@Override
	protected native void onViewCreated(View rootView) ;

	@Override
	public native View getLayoutView() ;

	@Override
	protected native void initListener();

	@Override
	protected native void initDate();

	/**
	 * 加载更多（多页数据）
	 */
	@Override
	public native void onLoadMore();

	/**
	 * 内容刷新
	 */
	@Override
	public native void onRefresh();

	/**
	 * Page counter for obtainList; starts at 1 and is used by onLoadMore and onRefresh.
	 */
	int page = 1;

	/**
	 * 商品列表接口调用
	 */
	private native void obtainList() ;

	@Override
	public native void onActivityResult(int requestCode, int resultCode, Intent data);

}
