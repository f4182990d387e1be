/*
 * Shows a list of order beans in an XListView, backed by the lists field and a MyOrderAdapter; all
 * behaviour besides construction and field access is native. Because it implements
 * XListView.IXListViewListener, the list view reaches it through onRefresh and onLoadMore.
 * Listener classes in separate files read its private view, label, list and adapter through the
 * access$ getters, and the adapter's click listeners hold the adapter itself.
 */
package com.dalredex.xunding.presenter.shop.fragment;

import a.does.not.Exists0;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Build;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.dalredex.xunding.presenter.base.BaseFragment;
import com.dalredex.xunding.presenter.my.bean.MyOrderBean;
import com.dalredex.xunding.presenter.shop.ShopOrderManagerActivity;
import com.dalredex.xunding.view.XListView;

import java.util.ArrayList;
import java.util.List;

/**
 * Android recreates fragments through the public no-argument constructor, so a recreated instance
 * keeps type at its field initializer rather than the value given to the String constructor.
 */
@SuppressLint("ValidFragment")
public class ShopOrderManagerListFragment extends BaseFragment implements
		XListView.IXListViewListener {
	private XListView xlvView;
	private MyOrderAdapter myShangpinAdapter;
	private ShopOrderManagerActivity shopOrderManagerActivity;

	/**
	 * Non-null from construction onward, unless a native method reassigns it.
	 */
	private List<MyOrderBean.DataBean> lists = new ArrayList<>();
	int page = 1;
	String type = "";
	private TextView tvState;

	// Registers the natively supplied method bodies of this class.
	static {
		fixHelper.fixfunc(new int[]{22579, 22580, 22581, 22582, 22583, 22584, 22585, 22586, 22587, 22588, 22589, 22590});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	/**
	 * Static getters for four private fields; the listener classes are separate top-level classes
	 * and cannot read private members directly, so they go through these.
	 */
	static XListView access$000(ShopOrderManagerListFragment fragment) {
		return fragment.xlvView;
	}

	static TextView access$100(ShopOrderManagerListFragment fragment) {
		return fragment.tvState;
	}

	static List access$200(ShopOrderManagerListFragment fragment) {
		return fragment.lists;
	}

	static MyOrderAdapter access$300(ShopOrderManagerListFragment fragment) {
		return fragment.myShangpinAdapter;
	}

	@Override
	protected native void initListener();

	@Override
	protected native void initDate();

	public ShopOrderManagerListFragment() {
	}

	public ShopOrderManagerListFragment(String type) {
		this.type = type;
	}

	@Override
	public native int getLayoutID();

	@Override
	public native View getLayoutView();

	@Override
	protected native void onViewCreated(View view);

	public native void onEventMainThread(Message event);

	@Override
	public native void onDestroy();

	private native void obtainList();

	@Override
	public native void onRefresh();

	@Override
	public native void onLoadMore();

	/**
	 * Inner non-static class, so each instance needs an enclosing fragment; the click listeners
	 * keep it as this$1.
	 */
	public class MyOrderAdapter extends BaseAdapter {
		private Activity context;
		private LayoutInflater inflater;
		private List<MyOrderBean.DataBean> data;

		// Registers the natively supplied method bodies of the adapter.
		static {
			fixHelper.fixfunc(new int[]{24127, 24128, 24129, 24130, 24131, 24132, 24133, 24134});
			if (Build.VERSION.SDK_INT <= 0) {
				Exists0.class.toString();
			}
		}

		/**
		 * Keeps the caller's list reference without copying, so changes to that list object show
		 * through data while it still refers to it; the inflater is built once from the activity.
		 */
		public MyOrderAdapter(Activity context, List<MyOrderBean.DataBean> data) {
			this.context = context;
			this.data = data;
			inflater = LayoutInflater.from(context);
		}

		@Override
		public native int getCount();

		@Override
		public native Object getItem(int position);

		@Override
		public native long getItemId(int position);

		@Override
		public native View getView(int position, View convertView, ViewGroup parent);

		private native void cancelOrder(String tid, int position);

		private native void submitDelever(String id, int position,
								   MyOrderBean.DataBean orderBean);

		private native void submitDelete(String id, int position);

		public native void changeData(List<MyOrderBean.DataBean> data);

		/**
		 * Plain holder of one row's views; its constructor assigns nothing, so every field stays
		 * null until set.
		 */
		protected class ViewHolder {
			public LinearLayout llMain;
			public TextView tvOrderId;
			public TextView tvTime;
			public TextView tvName;
			public TextView tvNum;
			public TextView tvPer;
			public TextView tvCancel;
			public TextView tvBuy;
			public TextView tvSure;
			public TextView tvAssess;
			public ImageView ivImg;
			public ImageView ivDelete;
			public ImageView ivFinishState;
			public TextView tvMoney;
			public TextView tvState;

			protected ViewHolder() {
				if (Build.VERSION.SDK_INT <= 0) {
					Exists0.class.toString();
				}
			}
		}
	}

	/**
	 * Neither constructor sets shopOrderManagerActivity, so this native setter is the only entry
	 * shown for supplying it.
	 */
	public native void setOrderManagerActivity(ShopOrderManagerActivity activity);

	@Override
	public native void onResume();
}
