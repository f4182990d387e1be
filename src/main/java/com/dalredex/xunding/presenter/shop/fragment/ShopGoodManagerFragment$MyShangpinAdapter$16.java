/*
 * Second step of pinning: it receives the price quote requested by submitTop. If the quote is
 * present, it shows a confirmation dialog stating the amount, with its confirm and cancel buttons
 * wired to the $16$2 and $16$1 listeners.
 */
package com.dalredex.xunding.presenter.shop.fragment;

import a.does.not.Exists0;

import android.os.Build;

import android.widget.Toast;
import com.dalredex.xunding.view.AlertDialog;
import com.ali.fixHelper;
import com.dalredex.xunding.bean.SortPriceBean;
import com.dalredex.xunding.utils.NetUtils;

class ShopGoodManagerFragment$MyShangpinAdapter$16 implements NetUtils.IResponseListener {
    final ShopGoodManagerFragment.MyShangpinAdapter this$1;
    final String val$gid;

    static {
        fixHelper.fixfunc(new int[]{13003, 13004});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ShopGoodManagerFragment$MyShangpinAdapter$16(ShopGoodManagerFragment.MyShangpinAdapter adapter, String gid) {
        this.this$1 = adapter;
        val$gid = gid;
    }

    public void onSuccess(SortPriceBean bean) {
        // A null bean, a failing code or missing data shows only a toast, and no dialog appears.
        if (bean == null || bean.getCode() != NetUtils.SUCCES_CODE || bean.getData() == null) {
            Toast.makeText(this$1.getContext(), NetUtils.parseReason(bean), Toast.LENGTH_SHORT).show();
            return;
        }
        AlertDialog alertDialog = new AlertDialog(this$1.getContext());
        // The amount is joined into the message as returned; for example, a quote of 5 appears as
        // 5 before 元. The text says the amount will be deducted from the balance.
        alertDialog.setMessage("置顶需出价" + bean.getData().getMoney() + "元，从余额中扣除，确定置顶吗?");
        alertDialog.setPositiveButton("确定", new ShopGoodManagerFragment$MyShangpinAdapter$16$2(this, alertDialog));
        alertDialog.setNegativeButton("取消", new ShopGoodManagerFragment$MyShangpinAdapter$16$1(this, alertDialog));
        alertDialog.showAlter();
    }

    @Override
    public void onSuccess(Object response) {
        onSuccess((SortPriceBean) response);
    }
}
