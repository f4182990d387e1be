/*
 * Receives the share-data reply started by obtainGoodShare. When the reply holds data, it passes
 * the name, text, link and full image path to the adapter's share method.
 */
package com.dalredex.xunding.presenter.shop.fragment;

import a.does.not.Exists0;

import android.os.Build;

import android.widget.Toast;
import com.dalredex.xunding.net.NetCode;
import com.ali.fixHelper;
import com.dalredex.xunding.presenter.shop.bean.ShopGoodShareBean;
import com.dalredex.xunding.utils.NetUtils;

class ShopGoodManagerFragment$MyShangpinAdapter$11 implements NetUtils.IResponseListener {
    final ShopGoodManagerFragment.MyShangpinAdapter this$1;

    static {
        fixHelper.fixfunc(new int[]{13157, 13158});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ShopGoodManagerFragment$MyShangpinAdapter$11(ShopGoodManagerFragment.MyShangpinAdapter adapter) {
        this.this$1 = adapter;
    }

    public void onSuccess(ShopGoodShareBean bean) {
        // A null bean, a code other than SUCCES_CODE or missing data all end here with a short
        // toast of the parsed reason, and nothing is shared.
        if (bean == null || bean.getCode() != NetUtils.SUCCES_CODE || bean.getData() == null) {
            Toast.makeText(this$1.getContext(), NetUtils.parseReason(bean), Toast.LENGTH_SHORT).show();
            return;
        }
        ShopGoodShareBean.DataBean data = bean.getData();
        // The thumbnail value is turned into a full path by NetCode.getFullPath before it is
        // handed over.
        this$1.share(data.getGood_name(), data.getContents(), data.getShareUrl(), NetCode.getFullPath(data.getGood_thumbimg()));
    }

    @Override
    public void onSuccess(Object response) {
        onSuccess((ShopGoodShareBean) response);
    }
}
