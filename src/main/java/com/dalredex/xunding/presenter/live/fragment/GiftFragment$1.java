/*
 * Handles the gift-list response requested by GiftFragment.obtainGiftList: a successful GiftBean
 * replaces the fragment's gifts, refreshes the grid and updates the shown balance, all through the
 * fragment's static accessor methods.
 */
package com.dalredex.xunding.presenter.live.fragment;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.dalredex.xunding.presenter.live.bean.GiftBean;
import com.dalredex.xunding.utils.NetUtils;

class GiftFragment$1 implements NetUtils.IResponseListener {
    static {
        fixHelper.fixfunc(new int[]{18724, 18725});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    final /* synthetic */ GiftFragment this$0;

    GiftFragment$1(GiftFragment fragment) {
        this.this$0 = fragment;
    }

    public void onSuccess(GiftBean bean) {
        // A null bean or any code other than NetUtils.SUCCES_CODE leaves the list and balance as
        // they were.
        if (bean == null || bean.getCode() != NetUtils.SUCCES_CODE) {
            return;
        }
        // Clearing and refilling keeps the same list object that was handed to the adapter's
        // constructor.
        GiftFragment.access$000(this$0).clear();
        GiftFragment.access$000(this$0).addAll(bean.getData().getGift());
        GiftFragment.access$300(this$0).notifyDataSetChanged();
        // The balance is stored before being read back for display, so tvRemain shows the value
        // just received.
        GiftFragment.access$102(this$0, bean.getData().getMoney());
        GiftFragment.access$200(this$0).setText(String.valueOf(GiftFragment.access$100(this$0)));
    }

    @Override
    public void onSuccess(Object result) {
        onSuccess((GiftBean) result);
    }
}
