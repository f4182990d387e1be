/*
 * Row-selection callback for a SimpleAddressAdapter. It is built with the activity, a city list
 * and its adapter, an area list and its adapter, and a pop-up window. onResult receives the chosen
 * position and DataBean and is native. ShouAddressActivity$3$1 is the response listener nested in
 * it, and it reaches these captured objects through its this$1 field.
 */
package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;
import android.widget.PopupWindow;

import com.ali.fixHelper;
import com.dalredex.xunding.bean.LocationBean;
import com.dalredex.xunding.presenter.shop.adapter.SimpleAddressAdapter;

import java.util.List;

class ShouAddressActivity$3 implements SimpleAddressAdapter.IResult {
    static {
        fixHelper.fixfunc(new int[]{30037, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ShouAddressActivity$3(ShouAddressActivity activity, List cityList, SimpleAddressAdapter cityAdapter, List areaList, SimpleAddressAdapter areaAdapter, PopupWindow popupWindow) {
        this.this$0 = activity;
        this.val$mpList2 = cityList;
        this.val$padapter2 = cityAdapter;
        this.val$mpList3 = areaList;
        this.val$padapter3 = areaAdapter;
        this.val$popupWindow = popupWindow;
    }

    @Override
    public native void onResult(int position, LocationBean.DataBean dataBean);

    final ShouAddressActivity this$0;
    final List val$mpList2;
    final SimpleAddressAdapter val$padapter2;
    final List val$mpList3;
    final SimpleAddressAdapter val$padapter3;
    final PopupWindow val$popupWindow;
}
