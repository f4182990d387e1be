/*
 * Handles the reply to obtainGiftList. NetUtils delivers an Object, the generic onSuccess casts it
 * to GiftBean, and only a non-null bean whose code equals NetUtils.SUCCES_CODE reaches access$100,
 * which stores the gift list and balance.
 */
package com.dalredex.xunding.presenter.live.fragment;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.dalredex.xunding.presenter.live.bean.GiftBean;
import com.dalredex.xunding.utils.NetUtils;

class GiftResponseListener6 implements NetUtils.IResponseListener {

    final LiveConvertFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{28783, 28784});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    GiftResponseListener6(LiveConvertFragment liveConvertFragment) {
        this.fragment = liveConvertFragment;
    }

    public void onSuccess(GiftBean giftBean) {
        // A null bean or any other code is dropped without notice, so giftList keeps its earlier
        // contents, which are empty before the first success.
        if (giftBean != null && giftBean.getCode() == NetUtils.SUCCES_CODE) {
            LiveConvertFragment.access$100(fragment, giftBean);
        }
    }

    @Override
    public void onSuccess(Object obj) {
        // A reply of another type throws ClassCastException here; null passes the cast and is
        // filtered by the check above.
        onSuccess((GiftBean) obj);
    }
}
