/*
 * Listener for share data requested through the page's JsObject bridge. A valid reply goes to
 * WebViewActivity.shareTo with the "WechatMoments" target. A null, failed or data-less reply shows
 * the parsed reason as a short toast.
 */
package com.dalredex.xunding.presenter.wedgit;

import a.does.not.Exists0;

import android.os.Build;
import android.widget.Toast;

import com.ali.fixHelper;
import com.dalredex.xunding.MyApplication;
import com.dalredex.xunding.presenter.shop.bean.ShopShareInfoBean;
import com.dalredex.xunding.utils.NetUtils;

class WebViewActivity$JsObject$1 implements NetUtils.IResponseListener {
	final WebViewActivity.JsObject this$1;

	static {
		// binds the bodies of the native methods below
		fixHelper.fixfunc(new int[]{20858, 20859});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	WebViewActivity$JsObject$1(WebViewActivity.JsObject jsObject) {
		this.this$1 = jsObject;
	}

	public void onSuccess(ShopShareInfoBean shopShareInfoBean) {
		if (shopShareInfoBean == null || shopShareInfoBean.getCode() != NetUtils.SUCCES_CODE || shopShareInfoBean.getData() == null) {
			// The toast is built on MyApplication.applicationContext, not on an activity as
			// WebViewActivity$2 does for the same error case.
			Toast.makeText(MyApplication.applicationContext, NetUtils.parseReason(shopShareInfoBean), Toast.LENGTH_SHORT).show();
			return;
		}
		ShopShareInfoBean.DataBean data = shopShareInfoBean.getData();
		WebViewActivity.shareTo("WechatMoments", data.getGood_name(), data.getContents(), data.getShareUrl(), data.getGood_thumbimg());
	}

	/**
	 * Entry point called by NetUtils, which casts the untyped reply to ShopShareInfoBean before
	 * handling it.
	 */
	@Override
	public void onSuccess(Object response) {
		onSuccess((ShopShareInfoBean) response);
	}
}
