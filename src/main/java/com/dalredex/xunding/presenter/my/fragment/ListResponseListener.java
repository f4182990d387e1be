/*
 * Receives one page of the user's published items and merges it into the fragment's list. A first
 * page replaces what is held, later pages are appended, and the adapter is then pointed at the
 * fragment's list again so it redraws and updates the empty-state text.
 */
package com.dalredex.xunding.presenter.my.fragment;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.dalredex.xunding.presenter.my.bean.MyPublishShopList;
import com.dalredex.xunding.utils.NetUtils;

class ListResponseListener implements NetUtils.IResponseListener {

	final ShopListFragment fragment;

	static {
		fixHelper.fixfunc(new int[]{26442, 26443});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	ListResponseListener(final ShopListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onSuccess(Object object) {
		onSuccess((MyPublishShopList) object);
	}

	public void onSuccess(MyPublishShopList result) {
		// Both pull indicators are stopped before the result is checked, so they end even on a
		// failed reply or one without data.
		ShopListFragment.accessListView(fragment).stopRefresh();
		ShopListFragment.accessListView(fragment).stopLoadMore();
		if (result.getCode() != NetUtils.SUCCES_CODE || result.data == null) {
			return;
		}
		// page is read when the reply arrives; onRefresh sets it to 1, so a refresh drops the old
		// rows before the new ones are added.
		if (fragment.page == 1) {
			fragment.lists.clear();
		}
		fragment.lists.addAll(result.data);
		ShopListFragment.accessAdapter(fragment).changeData(fragment.lists);
	}
}
