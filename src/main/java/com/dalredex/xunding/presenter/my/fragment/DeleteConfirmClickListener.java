/*
 * Positive-button handler of the delete confirmation dialog. It closes the dialog first, then
 * posts the stored user token and the item's gid to the delete endpoint. DeleteResponseListener,
 * built from this instance, later reads the adapter and position kept here to drop the row.
 */
package com.dalredex.xunding.presenter.my.fragment;

import a.does.not.Exists0;

import android.os.Build;
import com.dalredex.xunding.utils.Default;
import com.dalredex.xunding.utils.NetUtils;
import com.dalredex.xunding.utils.SharePrefrenceUtil;
import java.util.HashMap;
import java.util.Map;
import android.view.View;

import com.ali.fixHelper;
import com.dalredex.xunding.view.AlertDialog;

class DeleteConfirmClickListener implements View.OnClickListener{

	final String gid ;
	final ShopListFragment.MyShangpinAdapter adapter;
	final AlertDialog alertDialog;
	/**
	 * Index into adapter.data as it was when the row was drawn; it is used unchanged when the
	 * reply arrives.
	 */
	final int position;

	static {
		fixHelper.fixfunc(new int[]{27664, 1});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	DeleteConfirmClickListener (final ShopListFragment.MyShangpinAdapter adapter, final String gid,
											  final AlertDialog alertDialog, final int position) {
		this.adapter = adapter;
		this.gid = gid;
		this.alertDialog = alertDialog;
		this.position = position;
	}

	@Override
	public  void onClick(View v) {
		alertDialog.dismiss();
		Map<String, String> params = new HashMap<>();
		params.put("token", SharePrefrenceUtil.getUserToken());
		params.put("gid", gid);
		NetUtils.getInstance().post(Default.deleteMyShopOrder, params, NetUtils.BaseMsgResonse.class, new DeleteResponseListener(this), null);
	}
}
