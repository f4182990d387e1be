/*
 * Handles the reply to a share-data request. A valid reply passes the goods name, text, link and
 * thumbnail to WebViewActivity.shareTo with the "Wechat" target. The Object overload is the
 * listener entry point and casts the reply to the typed handler.
 */
package com.dalredex.xunding.presenter.wedgit;

import a.does.not.Exists0;

import android.os.Build;
import android.widget.Toast;

import com.ali.fixHelper;
import com.dalredex.xunding.bean.ShopShareDateBean;
import com.dalredex.xunding.presenter.shop.bean.ShopShareInfoBean;
import com.dalredex.xunding.utils.NetUtils;

class WebViewActivity$2 implements NetUtils.IResponseListener {
	final WebViewActivity this$0;

	static {
		// binds the bodies of the native methods below
		fixHelper.fixfunc(new int[]{31677, 31678});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	WebViewActivity$2(WebViewActivity activity) {
		this.this$0 = activity;
	}

	public void onSuccess(ShopShareDateBean shopShareDateBean) {
		// A null bean, a non-success code or missing data all lead to the toast, and parseReason
		// is handed the bean even when it is null.
		if (shopShareDateBean == null || shopShareDateBean.getCode() != NetUtils.SUCCES_CODE || shopShareDateBean.getData() == null) {
			Toast.makeText(this$0, NetUtils.parseReason(shopShareDateBean), Toast.LENGTH_SHORT).show();
			return;
		}
		ShopShareInfoBean.DataBean data = shopShareDateBean.getData();
		WebViewActivity.shareTo("Wechat", data.getGood_name(), data.getContents(), data.getShareUrl(), data.getGood_thumbimg());
	}

	@Override
	public void onSuccess(Object response) {
		onSuccess((ShopShareDateBean) response);
	}
}
