/*
 * Handles a tap on a left-list row's switch. It flips the row's selection flag, adds or removes
 * the row's key in the adapter's shared result list, redraws the row and tells the fragment
 * whether every row is now selected.
 */
package com.dalredex.xunding.presenter.home.adapter;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.dalredex.xunding.presenter.home.bean.SystemMsgOperaBean;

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
			this.position = position;
		}

		@Override
		public void onClick(View v) {
			// 勾选或取消这一条
			listBean.setSwitchState(!listBean.getSwitchState());
			// The key comes from idOf, so unchecking removes the same string that checking added.
			String id = SystemLeftMsgAdapter.idOf(listBean.getListBean());
			if (listBean.getSwitchState()) {
				adapter.getResultList().add(id);
			} else {
				adapter.getResultList().remove(id);
			}
			adapter.notifyItemChanged(position);
			if (adapter.systemMsgFragment != null) {
				// Tag "2" is sent only when the count of selected rows equals the row count. For
				// example, 3 of 3 sends "2" and 2 of 3 sends "0".
				adapter.systemMsgFragment.setCurrentTagNum(adapter.getResultList().size() == adapter.getItemCount() ? "2" : "0");
			}
		}

}
