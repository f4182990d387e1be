/*
 * Handles the reply to a delete request: the server's reason is always toasted, and only on the
 * success code is the row removed from the adapter's data.
 */
package com.dalredex.xunding.presenter.my.fragment;

import a.does.not.Exists0;

import android.os.Build;
import android.widget.Toast;
import com.dalredex.xunding.MyApplication;

import com.ali.fixHelper;
import com.dalredex.xunding.utils.NetUtils;

class DeleteResponseListener implements NetUtils.IResponseListener {

	final DeleteConfirmClickListener listener;

	static {
		fixHelper.fixfunc(new int[]{28395, 28396});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	DeleteResponseListener(final DeleteConfirmClickListener listener) {
		this.listener = listener;
	}

	@Override
	public void onSuccess(Object object) {
		onSuccess((NetUtils.BaseMsgResonse) object);
	}

	public void onSuccess(NetUtils.BaseMsgResonse result) {
		Toast.makeText(MyApplication.applicationContext, NetUtils.parseReason(result), Toast.LENGTH_SHORT).show();
		if (result.getCode() == NetUtils.SUCCES_CODE) {
			ShopListFragment.MyShangpinAdapter adapter = listener.adapter;
			// remove(int) drops the element at that index, so deleting index 2 of 5 items leaves 4
			// with the later ones shifted down; changeData then redraws and shows the empty-state
			// text once none remain.
			adapter.data.remove(listener.position);
			adapter.changeData(adapter.data);
		}
	}
}
