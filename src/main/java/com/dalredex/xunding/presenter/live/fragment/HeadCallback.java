/*
 * Bridges HeadAdapter.ICallback to the fragment. initListener installs it on the head row's
 * adapter, and onImg goes through access$300 to open the reward rank panel, because showRewardRank
 * is private.
 */
package com.dalredex.xunding.presenter.live.fragment;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.dalredex.xunding.presenter.live.adapter.HeadAdapter;

class HeadCallback implements HeadAdapter.ICallback {

    final LiveConvertFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{28619, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    HeadCallback(LiveConvertFragment liveConvertFragment) {
        this.fragment = liveConvertFragment;
    }

    @Override
    public void onImg() {
        LiveConvertFragment.access$300(fragment);
    }
}
