/*
 * Positive-button handler of the top confirmation dialog. It closes the dialog, then posts the
 * token, the item's gid and the price TopResponseListener recorded to the top submission endpoint.
 * The reply goes to TopConfirmResponseListener, which reaches the adapter and gid back through
 * this listener.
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

class TopConfirmClickListener implements View.OnClickListener{

	final TopResponseListener listener;
	final AlertDialog alertDialog;

	static {
		fixHelper.fixfunc(new int[]{24225, 1});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	TopConfirmClickListener (final TopResponseListener listener, final AlertDialog alertDialog) {
		this.listener = listener;
		this.alertDialog = alertDialog;
	}

	@Override
	public  void onClick(View v) {
		alertDialog.dismiss();
		// The token is read once and handed to the response listener as well as put in the
		// request.
		String token = SharePrefrenceUtil.getUserToken();
		Map<String, String> params = new HashMap<>();
		params.put("token", token);
		params.put("gid", listener.gid);
		params.put("price", listener.price);
		NetUtils.getInstance().post(Default.submitSortPrice, params, NetUtils.BaseMsgResonse.class, new TopConfirmResponseListener(this, token), null);
	}
}
