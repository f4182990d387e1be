/*
 * Item-click handler for the region popup, driving the province, city and county cascade. The
 * level a tap belongs to is worked out from which ids are still empty. With no province id the tap
 * is a province; with no city id it is a city; otherwise it is a county. A province or city pick
 * stores its id and fetches the next level, and a county pick ends the chain by appending its name
 * to the address label.
 */
package com.dalredex.xunding.presenter.shop;

import android.widget.TextView;
import com.dalredex.xunding.bean.LocationBean;
import a.does.not.Exists0;

import android.os.Build;
import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;

class SellerAutherActivity$15 implements AdapterView.OnItemClickListener {
    final SellerAutherActivity this$0;

    SellerAutherActivity$15(SellerAutherActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        this$0.listPopupWindow.dismiss();
        // This relies on showShopAddressCategory having cleared all three ids before the cascade
        // starts; without that reset, a new pick would be read as the wrong level.
        if (SellerAutherActivity.access$900(this$0).isEmpty()) {
            LocationBean.DataBean province = this$0.locationProvinceBeanList.get(position);
            SellerAutherActivity.access$902(this$0, province.getId());
            SellerAutherActivity.access$1300(this$0, province.getName());
        } else if (SellerAutherActivity.access$1000(this$0).isEmpty()) {
            LocationBean.DataBean city = this$0.locationCityBeanList.get(position);
            SellerAutherActivity.access$1002(this$0, city.getId());
            SellerAutherActivity.access$1400(this$0, city.getName());
        } else {
            LocationBean.DataBean county = this$0.locationCountyBeanList.get(position);
            SellerAutherActivity.access$1102(this$0, county.getId());
            TextView address = SellerAutherActivity.access$1200(this$0);
            // For example, the label "A B" becomes "A B C" once the county is chosen.
            address.setText(address.getText() + " " + county.getName());
        }
    }

    static {
        fixHelper.fixfunc(new int[]{31733, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }
}
