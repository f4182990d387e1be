/*
 * Row-selection callback that captures only the activity and a pop-up window, with no list or
 * adapter, unlike ShouAddressActivity$3 and $4. Its onResult takes the chosen position and
 * DataBean and is native.
 */
package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;
import android.widget.PopupWindow;

import com.ali.fixHelper;
import com.dalredex.xunding.bean.LocationBean;
import com.dalredex.xunding.presenter.shop.adapter.SimpleAddressAdapter;

class ShouAddressActivity$5 implements SimpleAddressAdapter.IResult {
    static {
        fixHelper.fixfunc(new int[]{30154, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ShouAddressActivity$5(ShouAddressActivity activity, PopupWindow popupWindow) {
        this.this$0 = activity;
        this.val$popupWindow = popupWindow;
    }

    @Override
    public native void onResult(int position, LocationBean.DataBean dataBean);

    final ShouAddressActivity this$0;
    final PopupWindow val$popupWindow;
}
