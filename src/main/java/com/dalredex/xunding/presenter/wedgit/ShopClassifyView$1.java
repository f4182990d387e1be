/*
 * Click handler for the delete icon: it reports the view's current index to the callback, if one
 * is set, then resets the index to -1 until setIndex is called again.
 */
package com.dalredex.xunding.presenter.wedgit;

import android.view.View;

class ShopClassifyView$1 implements View.OnClickListener {
	final ShopClassifyView this$0;

	ShopClassifyView$1(ShopClassifyView this$0) {
		this.this$0 = this$0;
	}

	@Override
	public void onClick (View view) {
		if(this$0.shopClassifyViewBack != null){
			this$0.shopClassifyViewBack.onDelete(this$0.index);
		}
		this$0.index = -1;
	}
}
