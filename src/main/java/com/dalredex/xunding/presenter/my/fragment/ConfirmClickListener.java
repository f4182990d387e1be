/*
 * Positive-button handler of the take-down confirmation dialog that submitDown builds. A click
 * closes the dialog, then posts the user token and the item's gid to the take-down endpoint. The
 * reply goes to a ConfirmResponseListener built from this instance, which reads the adapter and
 * position kept here to update the row.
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

class ConfirmClickListener implements View.OnClickListener {

	final ShopListFragment.MyShangpinAdapter adapter;
	final String gid;
	/**
	 * Row index that DownClickListener found and submitDown passed on; ConfirmResponseListener
	 * reads it once the reply arrives.
	 */
	final int position;
	final AlertDialog alertDialog;

	static {
		fixHelper.fixfunc(new int[]{18919, 1});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	ConfirmClickListener(final ShopListFragment.MyShangpinAdapter adapter, final String gid,
									   final int position, final AlertDialog alertDialog) {
		this.adapter = adapter;
		this.gid = gid;
		this.position = position;
		this.alertDialog = alertDialog;
	}

	@Override
	public  void onClick(View v) {
		alertDialog.dismiss();
		Map<String, String> params = new HashMap<>();
		params.put("token", SharePrefrenceUtil.getUserToken());
		params.put("gid", gid);
		NetUtils.getInstance().post(Default.submitDownShop, params, NetUtils.BaseMsgResonse.class, new ConfirmResponseListener(this), null);
	}
}
