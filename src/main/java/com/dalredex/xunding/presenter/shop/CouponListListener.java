/*
 * Merges one page of coupons from the server into MyShopCouponActivity's list, which it reaches
 * through the activity's static accessors. It then ends the list's refresh or load-more state,
 * shows or hides the empty-state text, and redraws the list.
 */
package com.dalredex.xunding.presenter.shop;

import a.does.not.Exists0;

import android.os.Build;

import android.view.View;
import java.util.List;
import com.ali.fixHelper;
import com.dalredex.xunding.presenter.shop.bean.MyCouponListBean;
import com.dalredex.xunding.utils.NetUtils;

class CouponListListener implements NetUtils.IResponseListener {

    final MyShopCouponActivity activity;

    // Registers the hot-fix implementations of this class's native methods.
    static {
        fixHelper.fixfunc(new int[]{16254, 16255});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    CouponListListener(MyShopCouponActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object response) {
        onSuccess((MyCouponListBean) response);
    }

    public void onSuccess(MyCouponListBean bean) {
        List list = MyShopCouponActivity.access$100(activity);
        // Page 1 means a fresh load or pull-to-refresh, so old rows are dropped, while later pages
        // append; for example, 10 rows shown and page 2 returning 4 rows gives 14.
        if (MyShopCouponActivity.access$000(activity) == 1) {
            list.clear();
        }
        int rows = 0;
        // A failed code or missing data adds nothing and reports 0 rows; on page 1 this leaves the
        // list empty, so the state text is shown.
        if (bean != null && bean.getCode() == NetUtils.SUCCES_CODE && bean.getData() != null && bean.getData().getList() != null) {
            rows = bean.getData().getList().size();
            list.addAll(bean.getData().getList());
        }
        activity.rvView.refreshComplete(10, rows);
        MyShopCouponActivity.access$300(activity).setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        MyShopCouponActivity.access$200(activity).notifyDataSetChanged();
    }
}
