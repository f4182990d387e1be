/*
 * Receives the province list. It closes the loading dialog and, on a non-null result, stores the
 * beans, appends each name to the shared name list that was cleared before the request, and sets a
 * new ArrayAdapter on the popup.
 */
package com.dalredex.xunding.presenter.wedgit;

import android.widget.ArrayAdapter;

import com.dalredex.xunding.R;
import com.dalredex.xunding.bean.LocationBean;
import com.dalredex.xunding.utils.NetUtils;

class LocationPopWindow$2 implements NetUtils.IResponseListener<LocationBean> {
	final LocationPopWindow this$0;

	LocationPopWindow$2(LocationPopWindow this$0) {
		this.this$0 = this$0;
	}

	public void onSuccess (LocationBean result) {
		this$0.hintLoaddingView();
		if(result == null){return;}

		this$0.locationProvinceBeanList = result.getData();
		for(int i = 0; i < this$0.locationProvinceBeanList.size(); i++){
			// Name i matches bean i, which the click handler relies on when it takes an id by
			// position.
			this$0.locationNameList.add(this$0.locationProvinceBeanList.get(i).getName());
		}
		this$0.locationNameAdapter = new ArrayAdapter<>(LocationPopWindow.access$700(this$0), R.layout.item_category_popup, R.id.tv_popup_title, this$0.locationNameList);

		this$0.listShopClassifyPopupWindow.setAdapter(this$0.locationNameAdapter);
	}
}
