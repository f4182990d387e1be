/*
 * Row-selection callback that holds the activity, an area list with its adapter, and a pop-up
 * window. Unlike ShouAddressActivity$3, it captures no city list. onResult receives the chosen
 * position and DataBean and is native. ShouAddressActivity$4$1 is the response listener nested in
 * it.
 */
package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;
import android.widget.PopupWindow;

import com.ali.fixHelper;
import com.dalredex.xunding.bean.LocationBean;
import com.dalredex.xunding.presenter.shop.adapter.SimpleAddressAdapter;

import java.util.List;

class ShouAddressActivity$4 implements SimpleAddressAdapter.IResult {
    static {
        fixHelper.fixfunc(new int[]{30106, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ShouAddressActivity$4(ShouAddressActivity activity, List areaList, SimpleAddressAdapter areaAdapter, PopupWindow popupWindow) {
        this.this$0 = activity;
        this.val$mpList3 = areaList;
        this.val$padapter3 = areaAdapter;
        this.val$popupWindow = popupWindow;
    }

    @Override
    public native void onResult(int position, LocationBean.DataBean dataBean);

    final ShouAddressActivity this$0;
    final List val$mpList3;
    final SimpleAddressAdapter val$padapter3;
    final PopupWindow val$popupWindow;
}
