package com.dalredex.xunding.presenter.home.adapter;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.dalredex.xunding.presenter.home.bean.SystemMsgOperaBean;

/**
 * Unlike the item listener, it keeps no holder, only the bean and position.
 */
class LeftButtonClickListener implements View.OnClickListener {
		final SystemLeftMsgAdapter adapter;
		final SystemMsgOperaBean listBean;
		final int position;

		static {
			fixHelper.fixfunc(new int[]{28383, 1});
			if (Build.VERSION.SDK_INT <= 0) {
				Exists0.class.toString();
			}
		}

		LeftButtonClickListener(SystemLeftMsgAdapter adapter, SystemMsgOperaBean listBean, int position) {
			this.adapter = adapter;
			this.listBean = listBean;
			// A snapshot taken at bind time. It is not recomputed when clicked.
			this.position = position;
		}

		@Override
		public native void onClick(View v);

}
