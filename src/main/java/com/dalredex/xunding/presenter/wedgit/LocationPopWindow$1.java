/*
 * Handles taps in the address popup as a three-step province, city and county pick, driven by the
 * window's currentType. Each step stores the tapped entry's id and writes its name into the
 * address TextView, replacing the text at the first step and adding "/" plus the name after that.
 * The first two steps start loading the next level's list, and the third closes the popup; picking
 * A, then B, then C leaves "A/B/C".
 */
package com.dalredex.xunding.presenter.wedgit;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

class LocationPopWindow$1 implements AdapterView.OnItemClickListener {
	final LocationPopWindow this$0;

	LocationPopWindow$1(LocationPopWindow this$0) {
		this.this$0 = this$0;
	}

	@Override
	public void onItemClick (AdapterView<?> parent, View view, int position, long id) {
		TextView tvShopAddress = LocationPopWindow.access$400(this$0);
		switch (LocationPopWindow.access$000(this$0)){
			case 0:
				//获取城市数据
				LocationPopWindow.access$102(this$0, this$0.locationProvinceBeanList.get(position).getId());
				tvShopAddress.setText(this$0.locationNameList.get(position));
				LocationPopWindow.access$500(this$0, LocationPopWindow.access$100(this$0));
				break;

			case 1:
				LocationPopWindow.access$202(this$0, this$0.locationCityBeanList.get(position).getId());
				tvShopAddress.setText(tvShopAddress.getText().toString() +"/"+ this$0.locationNameList.get(position));
				LocationPopWindow.access$600(this$0, LocationPopWindow.access$200(this$0));
				break;
			case 2:
				LocationPopWindow.access$302(this$0, this$0.locationCountyBeanList.get(position).getId());
				tvShopAddress.setText(tvShopAddress.getText().toString() +"/"+ this$0.locationNameList.get(position));
				this$0.listShopClassifyPopupWindow.dismiss();
				break;
		}
		// Advances on every click, including clicks that matched no case. Reaching 3 reports the
		// three ids and resets to 0 (province) for the next selection.
		LocationPopWindow.access$002(this$0, LocationPopWindow.access$000(this$0) + 1);
		if(LocationPopWindow.access$000(this$0) == 3){
			if(this$0.locationListenner != null){
				this$0.locationListenner.onSelect(LocationPopWindow.access$100(this$0), LocationPopWindow.access$200(this$0), LocationPopWindow.access$300(this$0));
			}
			LocationPopWindow.access$002(this$0, 0);
		}
	}
}
