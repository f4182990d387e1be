/*
 * Starts multi-select on a long press in the right list. It asks an attached fragment to show its
 * multi-select view and makes every row selectable.
 */
package com.dalredex.xunding.presenter.home.adapter;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

class RightItemLongClickListener implements View.OnLongClickListener {
		final SystemRightMsgAdapter adapter;

		static {
			fixHelper.fixfunc(new int[]{26718, 1});
			if (Build.VERSION.SDK_INT <= 0) {
				Exists0.class.toString();
			}
		}

		RightItemLongClickListener(SystemRightMsgAdapter adapter) {
			this.adapter = adapter;
		}

		@Override
		public boolean onLongClick(View v) {
			// A long press while already selecting still runs showSwitch, which resets every tag
			// to 2.
			if (!adapter.canLongClick) {
				return false;
			}
			// 长按进入多选
			if (adapter.systemMsgFragment != null) {
				adapter.systemMsgFragment.showSelectMoreView();
			}
			adapter.showSwitch();
			return true;
		}

}
