/*
 * Handles the reply to a confirmed top request: the server's reason is always toasted, and on the
 * success code every row with the topped gid is marked is_top "1" before the list is redrawn.
 */
package com.dalredex.xunding.presenter.my.fragment;

import a.does.not.Exists0;

import android.os.Build;
import android.widget.Toast;
import com.dalredex.xunding.MyApplication;
import com.dalredex.xunding.bean.MyShangpinBean;

import com.ali.fixHelper;
import com.dalredex.xunding.utils.NetUtils;

class TopConfirmResponseListener implements NetUtils.IResponseListener {

	final TopConfirmClickListener listener;
	final String token;

	static {
		fixHelper.fixfunc(new int[]{27881, 27882});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	TopConfirmResponseListener(final TopConfirmClickListener listener,
											 final String token) {
		this.listener = listener;
		this.token = token;
	}

	@Override
	public void onSuccess(Object object) {
		onSuccess((NetUtils.BaseMsgResonse) object);
	}

	public void onSuccess(NetUtils.BaseMsgResonse result) {
		Toast.makeText(MyApplication.applicationContext, NetUtils.parseReason(result), Toast.LENGTH_SHORT).show();
		if (result.getCode() == NetUtils.SUCCES_CODE) {
			// The adapter and the gid come through two hops, this click listener and then the
			// TopResponseListener it was built with.
			ShopListFragment.MyShangpinAdapter adapter = listener.listener.adapter;
			// All rows are scanned instead of using a stored index, so the mark lands wherever the
			// item now sits; a gid that appears in several rows is marked in each.
			for (int i = 0; i < adapter.getCount(); i++) {
				MyShangpinBean bean = (MyShangpinBean) adapter.getItem(i);
				if (bean.gid.equals(listener.listener.gid)) {
					bean.is_top = "1";
				}
			}
			adapter.notifyDataSetChanged();
		}
	}

}
