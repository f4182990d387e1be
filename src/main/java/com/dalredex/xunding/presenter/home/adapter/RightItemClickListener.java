/*
 * Handles a tap on a whole right-list row. When the row is in multi-select (tag 0 or 2) it hands
 * the tap to the switch, so RightButtonClickListener toggles the tag. When the tag is 1 it opens
 * the detail screen with the message's title and body.
 */
package com.dalredex.xunding.presenter.home.adapter;

import a.does.not.Exists0;

import android.content.Intent;
import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.dalredex.xunding.presenter.home.SystemMsgDetailActivity;
import com.dalredex.xunding.presenter.home.bean.SystemMsgOperaBean;

class RightItemClickListener implements View.OnClickListener {
		final SystemRightMsgAdapter adapter;
		final SystemRightMsgAdapter.MyHolder holder;
		final SystemMsgOperaBean listBean;
		final int position;

		static {
			fixHelper.fixfunc(new int[]{26665, 1});
			if (Build.VERSION.SDK_INT <= 0) {
				Exists0.class.toString();
			}
		}

		RightItemClickListener(SystemRightMsgAdapter adapter, SystemRightMsgAdapter.MyHolder holder, SystemMsgOperaBean listBean, int position) {
			this.adapter = adapter;
			this.holder = holder;
			this.listBean = listBean;
			this.position = position;
		}

		@Override
		public void onClick(View v) {
			// Any tag except 1 counts as multi-select here.
			if (listBean.getTag() != 1) {
				// 多选时点整行等于点开关
				holder.scSw.performClick();
				return;
			}
			Intent intent = new Intent(v.getContext(), SystemMsgDetailActivity.class);
			intent.putExtra("title", listBean.getListBean().getTitle());
			intent.putExtra("content", listBean.getListBean().getMsgX());
			v.getContext().startActivity(intent);
		}

}
