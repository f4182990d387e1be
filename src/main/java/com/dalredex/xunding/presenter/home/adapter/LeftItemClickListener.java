/*
 * Handles a tap on a whole left-list row. In multi-select mode it hands the tap to the row's
 * switch. Otherwise it opens the detail screen with the message's title and body and, for an
 * unread message, asks the adapter to report it as read.
 */
package com.dalredex.xunding.presenter.home.adapter;

import a.does.not.Exists0;

import android.content.Intent;
import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.dalredex.xunding.presenter.home.SystemMsgDetailActivity;
import com.dalredex.xunding.presenter.home.bean.SystemMsgOperaBean;

class LeftItemClickListener implements View.OnClickListener {
		final SystemLeftMsgAdapter adapter;
		final SystemLeftMsgAdapter.MyHolder holder;
		final SystemMsgOperaBean listBean;
		final int position;

		static {
			fixHelper.fixfunc(new int[]{28297, 1});
			if (Build.VERSION.SDK_INT <= 0) {
				Exists0.class.toString();
			}
		}

		LeftItemClickListener(SystemLeftMsgAdapter adapter, SystemLeftMsgAdapter.MyHolder holder, SystemMsgOperaBean listBean, int position) {
			this.adapter = adapter;
			this.holder = holder;
			this.listBean = listBean;
			this.position = position;
		}

		@Override
		public void onClick(View v) {
			if (adapter.showSwitch) {
				// 多选时点整行等于点开关
				holder.scSw.performClick();
				return;
			}
			// 打开详情，并告诉后台已读
			Intent intent = new Intent(v.getContext(), SystemMsgDetailActivity.class);
			intent.putExtra("title", listBean.getListBean().getTitle());
			intent.putExtra("content", listBean.getListBean().getMsgX());
			v.getContext().startActivity(intent);
			// Status "1" means already read, so no request is sent for it. The local status
			// changes only after the server reply succeeds.
			if (!"1".equals(listBean.getListBean().getStatus())) {
				adapter.submitMsgStatus(listBean.getListBean(), position);
			}
		}

}
