/*
 * Receives the price quote for topping an item and turns it into a confirmation dialog. On a
 * failure code it only toasts the reason; otherwise it records the price in this instance and
 * shows a dialog whose buttons are bound back to it, so TopConfirmClickListener can read gid and
 * price when the user confirms.
 */
package com.dalredex.xunding.presenter.my.fragment;

import a.does.not.Exists0;

import android.os.Build;
import android.widget.Toast;
import com.dalredex.xunding.MyApplication;
import com.dalredex.xunding.view.AlertDialog;

import com.ali.fixHelper;
import com.dalredex.xunding.bean.SortPriceBean;
import com.dalredex.xunding.utils.NetUtils;

class TopResponseListener implements NetUtils.IResponseListener {

	final ShopListFragment.MyShangpinAdapter adapter;
	final String gid;
	/** 置顶价，回复到达后记下，确认时提交 */
	String price;

	static {
		fixHelper.fixfunc(new int[]{27839, 27840});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	TopResponseListener(final ShopListFragment.MyShangpinAdapter adapter, final String gid) {
		this.adapter = adapter;
		this.gid = gid;
	}

	@Override
	public void onSuccess(Object object) {
		onSuccess((SortPriceBean) object);
	}

	public void onSuccess(SortPriceBean result) {
		if (result.getCode() != NetUtils.SUCCES_CODE) {
			Toast.makeText(MyApplication.applicationContext, NetUtils.parseReason(result), Toast.LENGTH_SHORT).show();
			return;
		}
		// result.data is read with no null check, so a success reply has to carry data.
		price = result.data.price;
		// The dialog is built on the adapter's activity, while the toasts in these listeners use
		// the application context.
		AlertDialog alertDialog = new AlertDialog(adapter.context());
		alertDialog.setTitle("置顶");
		// The quoted price string is placed into the message as received, so a price of 5 appears
		// as 5 between the two text parts.
		alertDialog.setMessage("置顶需支付 " + price + " 元，确定置顶吗？");
		alertDialog.setNegativeButton("取消", new TopDialogClickListener(this, alertDialog));
		alertDialog.setPositiveButton("确定", new TopConfirmClickListener(this, alertDialog));
		alertDialog.showAlter();
	}
}
