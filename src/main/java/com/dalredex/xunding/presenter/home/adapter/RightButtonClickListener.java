/*
 * Toggles one right-list message between selected and selectable when its switch is tapped. It
 * updates the fragment's bottom button text for a newly selected message and then redraws the
 * whole list.
 */
package com.dalredex.xunding.presenter.home.adapter;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.dalredex.xunding.presenter.home.bean.SystemMsgOperaBean;

class RightButtonClickListener implements View.OnClickListener {
		final SystemRightMsgAdapter adapter;
		final SystemMsgOperaBean listBean;

		static {
			fixHelper.fixfunc(new int[]{26647, 1});
			if (Build.VERSION.SDK_INT <= 0) {
				Exists0.class.toString();
			}
		}

		RightButtonClickListener(SystemRightMsgAdapter adapter, SystemMsgOperaBean listBean) {
			this.adapter = adapter;
			this.listBean = listBean;
		}

		@Override
		public void onClick(View v) {
			// 选中（0）与可选（2）之间切换；选中已删除的一条时，底栏按钮变为还原
			listBean.setTag(listBean.getTag() == 0 ? 2 : 0);
			if (listBean.getTag() == 0 && adapter.systemMsgFragment != null) {
				// The label follows the most recently selected message: Is_del "1" gives restore,
				// anything else gives delete.
				adapter.systemMsgFragment.tvLeft.setText("1".equals(listBean.getListBean().getIs_del()) ? "还原" : "删除");
			}
			adapter.notifyDataSetChanged();
		}

}
