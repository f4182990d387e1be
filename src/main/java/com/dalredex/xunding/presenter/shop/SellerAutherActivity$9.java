/*
 * Response listener for the main-goods-category request sent by obtanShopGoodClasssify. It builds
 * a name list parallel to the returned beans, in the same order and of the same size. Both lists
 * go to showShopCategoryListWindow, whose click handler depends on that alignment. A null body or
 * null data returns with no popup and no message.
 */
package com.dalredex.xunding.presenter.shop;

import java.util.ArrayList;
import java.util.List;
import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.dalredex.xunding.presenter.shop.bean.ShopGoodClassify;
import com.dalredex.xunding.utils.NetUtils;

class SellerAutherActivity$9 implements NetUtils.IResponseListener {
    final SellerAutherActivity this$0;

    SellerAutherActivity$9(SellerAutherActivity activity) {
        this.this$0 = activity;
    }

    public void onSuccess(ShopGoodClassify shopGoodClassify) {
        if (shopGoodClassify == null || shopGoodClassify.getData() == null) {
            return;
        }
        // There is one name per bean in loop order; for example, three beans give three names at
        // indexes 0 to 2.
        List<String> names = new ArrayList<>();
        for (ShopGoodClassify.DataBean bean : shopGoodClassify.getData()) {
            names.add(bean.getName());
        }
        SellerAutherActivity.access$200(this$0, shopGoodClassify.getData(), names);
    }

    @Override
    public void onSuccess(Object result) {
        // The cast matches the ShopGoodClassify class that the request was posted with.
        onSuccess((ShopGoodClassify) result);
    }

    static {
        fixHelper.fixfunc(new int[]{15421, 15422});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }
}
