/*
 * Receives the city list for the chosen province. It closes the loading dialog and, on a non-null
 * result, stores the beans, appends each name to the name list cleared before the request, and
 * puts a new ArrayAdapter on the popup.
 */
package com.dalredex.xunding.presenter.wedgit;

import android.widget.ArrayAdapter;

import com.dalredex.xunding.R;
import com.dalredex.xunding.bean.LocationBean;
import com.dalredex.xunding.utils.NetUtils;

class LocationPopWindow$3 implements NetUtils.IResponseListener<LocationBean> {
	final LocationPopWindow this$0;

	LocationPopWindow$3(LocationPopWindow this$0) {
		this.this$0 = this$0;
	}

	public void onSuccess (LocationBean result) {
		this$0.hintLoaddingView();
		if(result == null){return;}

		this$0.locationCityBeanList = result.getData();
		for(int i = 0 ;i < this$0.locationCityBeanList.size() ;i++){
			// Name i matches bean i, which the click handler relies on at its city step.
			this$0.locationNameList.add(this$0.locationCityBeanList.get(i).getName());
		}
		this$0.locationNameAdapter = new ArrayAdapter<>(LocationPopWindow.access$700(this$0), R.layout.item_category_popup, R.id.tv_popup_title, this$0.locationNameList);

		this$0.listShopClassifyPopupWindow.setAdapter(this$0.locationNameAdapter);
	}
}
