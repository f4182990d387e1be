package com.dalredex.xunding.presenter.shop;

import android.widget.ListPopupWindow;
import android.widget.ArrayAdapter;
import android.widget.Toast;
import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.dalredex.xunding.bean.LocationBean;
import com.dalredex.xunding.utils.NetUtils;

/**
 * Network callback for location data; the typed overload sits beside the generic onSuccess(Object)
 * of the interface.
 */
class SellerAutherActivity$16 implements NetUtils.IResponseListener {
    final SellerAutherActivity this$0;

    SellerAutherActivity$16(SellerAutherActivity activity) {
        this.this$0 = activity;
    }

    public void onSuccess(LocationBean locationBean) {
        if (locationBean == null || locationBean.getData() == null) {
            Toast.makeText(this$0, NetUtils.ERROR_MSG, Toast.LENGTH_SHORT).show();
            return;
        }
        this$0.locationProvinceBeanList = locationBean.getData();
        this$0.locationNameList.clear();
        for (LocationBean.DataBean bean : locationBean.getData()) {
            this$0.locationNameList.add(bean.getName());
        }
        this$0.locationNameAdapter = new ArrayAdapter<>(this$0, android.R.layout.simple_list_item_1, this$0.locationNameList);
        this$0.listPopupWindow = new ListPopupWindow(this$0);
        this$0.listPopupWindow.setAdapter(this$0.locationNameAdapter);
        this$0.listPopupWindow.setAnchorView(SellerAutherActivity.access$1200(this$0));
        this$0.listPopupWindow.setModal(true);
        this$0.listPopupWindow.setOnItemClickListener(new SellerAutherActivity$15(this$0));
        this$0.listPopupWindow.show();
    }

    @Override
    public void onSuccess(Object result) {
        onSuccess((LocationBean) result);
    }

    static {
        // Two numbers for the two native methods, both onSuccess overloads.
        fixHelper.fixfunc(new int[]{31670, 31671});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }
}
