/*
 * Receives the server reply to a read-status submission for one left-list message. On success it
 * marks the message read and redraws its row, so the title takes the read colour.
 */
package com.dalredex.xunding.presenter.home.adapter;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.dalredex.xunding.presenter.home.bean.SystemMsgBean;
import com.dalredex.xunding.utils.NetUtils;

class LeftSubmitStatusListener implements NetUtils.IResponseListener {
		final SystemLeftMsgAdapter adapter;
		final SystemMsgBean.DataBean.ListBean listBean;
		final int position;

		static {
			fixHelper.fixfunc(new int[]{28420, 28421});
			if (Build.VERSION.SDK_INT <= 0) {
				Exists0.class.toString();
			}
		}

		LeftSubmitStatusListener(SystemLeftMsgAdapter adapter, SystemMsgBean.DataBean.ListBean listBean, int position) {
			this.adapter = adapter;
			this.listBean = listBean;
			this.position = position;
		}

		@Override
		public void onSuccess(Object result) {
			// The result is cast to BaseMsgResonse, so any other type throws ClassCastException.
			onSuccess((NetUtils.BaseMsgResonse) result);
		}

		public void onSuccess(NetUtils.BaseMsgResonse result) {
			// A null reply or any other code leaves the message unread, so a later tap submits
			// again.
			if (result != null && result.getCode() == NetUtils.SUCCES_CODE) {
				listBean.setStatus("1");
				adapter.notifyItemChanged(position);
			}
		}

}
