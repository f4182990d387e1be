/*
 * Click listener that holds a HomeBottomAdapter and one special-goods item; its onClick is
 * declared native, so the click behaviour is implemented through JNI.
 */
package com.dalredex.xunding.presenter.home.adapter;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.dalredex.xunding.presenter.home.bean.HomeNewBean;

class HomeBottomAdapter$2 implements View.OnClickListener {
    /**
     * The adapter and the item are captured when the listener is created and stay fixed for its
     * life.
     */
    final HomeBottomAdapter adapter;
    final HomeNewBean.DataBean.SpecialgoodsBean bean;

    static {
        fixHelper.fixfunc(new int[]{17893, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    HomeBottomAdapter$2(HomeBottomAdapter adapter, HomeNewBean.DataBean.SpecialgoodsBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    public native void onClick(View v);
}
