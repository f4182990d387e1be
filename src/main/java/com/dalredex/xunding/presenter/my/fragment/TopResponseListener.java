package com.dalredex.xunding.presenter.my.fragment;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.dalredex.xunding.bean.SortPriceBean;
import com.dalredex.xunding.utils.NetUtils;

/**
 * Handles the reply to the pin-to-top request for one goods id, the first step before the confirm
 * dialog.
 */
class TopResponseListener implements NetUtils.IResponseListener {

	final ShopListFragment.MyShangpinAdapter adapter;
	final String gid;

	static {
		fixHelper.fixfunc(new int[]{27839, 27840});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	/**
	 * The gid is kept so later dialog steps act on the same goods.
	 */
	TopResponseListener(final ShopListFragment.MyShangpinAdapter adapter, final String gid) {
		this.adapter = adapter;
		this.gid = gid;
	}

	@Override
	public native void onSuccess(Object object);

	/**
	 * Typed overload; this reply is parsed as SortPriceBean, not the basic message type.
	 */
	public native void onSuccess(SortPriceBean result) ;
}
