/*
 * Handles the server reply to a take-down request. The server's reason is toasted in every case,
 * and on the success code the row's bean is edited in place rather than removed before the list is
 * redrawn.
 */
package com.dalredex.xunding.presenter.my.fragment;

import a.does.not.Exists0;

import android.os.Build;
import android.widget.Toast;
import com.dalredex.xunding.MyApplication;
import com.dalredex.xunding.bean.MyShangpinBean;

import com.ali.fixHelper;
import com.dalredex.xunding.utils.NetUtils;

class ConfirmResponseListener implements NetUtils.IResponseListener {

	final ConfirmClickListener listener;

	static {
		fixHelper.fixfunc(new int[]{20841, 20842});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	ConfirmResponseListener(final ConfirmClickListener listener) {
		this.listener = listener;
	}

	@Override
	public void onSuccess(Object object) {
		// The network layer hands over an untyped Object; the cast relies on the request being
		// posted with BaseMsgResonse as its response class, as ConfirmClickListener does.
		onSuccess((NetUtils.BaseMsgResonse) object);
	}

	public void onSuccess(NetUtils.BaseMsgResonse result) {
		Toast.makeText(MyApplication.applicationContext, NetUtils.parseReason(result), Toast.LENGTH_SHORT).show();
		if (result.getCode() == NetUtils.SUCCES_CODE) {
			// 下架后仍在已发布里，状态改为已下架
			MyShangpinBean bean = (MyShangpinBean) listener.adapter.getItem(listener.position);
			bean.state = "3";
			// With is_top cleared and state "3", getView hides both the top and take-down buttons
			// for this row.
			bean.is_top = "0";
			listener.adapter.notifyDataSetChanged();
		}
	}
}
