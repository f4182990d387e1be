package com.dalredex.xunding.presenter.my.fragment;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.dalredex.xunding.utils.NetUtils;

/**
 * Handles the reply to the request sent by the confirm click that created it.
 */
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
	public native void onSuccess(Object object);

	/**
	 * Typed overload for the basic message reply; the interface method above takes a plain Object.
	 */
	public native void onSuccess(NetUtils.BaseMsgResonse result) ;
}
