/*
 * Handles the reply to obtainRank. The generic onSuccess casts NetUtils' Object to RankBean, and
 * only a non-null bean whose code equals NetUtils.SUCCES_CODE reaches access$200, which replaces
 * the head row's entries.
 */
package com.dalredex.xunding.presenter.live.fragment;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.dalredex.xunding.presenter.live.bean.RankBean;
import com.dalredex.xunding.utils.NetUtils;

class RankResponseListener5 implements NetUtils.IResponseListener {

    final LiveConvertFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{28744, 28745});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    RankResponseListener5(LiveConvertFragment liveConvertFragment) {
        this.fragment = liveConvertFragment;
    }

    public void onSuccess(RankBean rankBean) {
        // Null or any other code is ignored, so the head row keeps its previous entries, empty
        // before the first success.
        if (rankBean != null && rankBean.getCode() == NetUtils.SUCCES_CODE) {
            LiveConvertFragment.access$200(fragment, rankBean);
        }
    }

    @Override
    public void onSuccess(Object obj) {
        // A reply of another type throws ClassCastException here; null passes the cast and is
        // filtered above.
        onSuccess((RankBean) obj);
    }
}
