/*
 * Turns a long press on a left-list row into a request for the fragment to show its multi-select
 * view.
 */
package com.dalredex.xunding.presenter.home.adapter;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

class LeftItemLongClickListener implements View.OnLongClickListener {
		final SystemLeftMsgAdapter adapter;

		static {
			fixHelper.fixfunc(new int[]{28359, 1});
			if (Build.VERSION.SDK_INT <= 0) {
				Exists0.class.toString();
			}
		}

		LeftItemLongClickListener(SystemLeftMsgAdapter adapter) {
			this.adapter = adapter;
		}

		@Override
		public boolean onLongClick(View v) {
			// Returning false leaves the press unconsumed when long press is disabled, no fragment
			// is attached, or selection is already on.
			if (!adapter.canLongClick || adapter.systemMsgFragment == null || adapter.showSwitch) {
				return false;
			}
			// 长按进入多选
			adapter.systemMsgFragment.showSelectMoreView();
			return true;
		}

}
