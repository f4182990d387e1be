/*
 * Opens the published-item detail screen for one row, passing the item's gid and a state value
 * derived from the bean's state string.
 */
package com.dalredex.xunding.presenter.my.fragment;

import a.does.not.Exists0;

import android.os.Build;
import android.content.Intent;
import com.dalredex.xunding.R;
import com.dalredex.xunding.presenter.my.MyPublishShopDetailActivity;
import android.view.View;

import com.ali.fixHelper;
import com.dalredex.xunding.bean.MyShangpinBean;

class DetailClickListener implements View.OnClickListener{

	final MyShangpinBean myShangpinBean;
	final ShopListFragment.MyShangpinAdapter adapter ;

	static {
		fixHelper.fixfunc(new int[]{27435, 1});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	DetailClickListener (final ShopListFragment.MyShangpinAdapter adapter, final MyShangpinBean myShangpinBean) {
		this.adapter = adapter;
		this.myShangpinBean = myShangpinBean;
	}

	@Override
	public  void onClick(View v) {
		String state = myShangpinBean.state;
		Intent intent = new Intent(v.getContext(), MyPublishShopDetailActivity.class);
		intent.putExtra("gid", myShangpinBean.gid);
		// The state extra is an int: "2" yields the literal 2, "3" the publish_state_down string
		// resource id, "4" publish_state_bought, and any other value, null included,
		// publish_state_on.
		intent.putExtra("state", "2".equals(state) ? 2 : "3".equals(state) ? R.string.publish_state_down
				: "4".equals(state) ? R.string.publish_state_bought : R.string.publish_state_on);
		// The activity is started from the clicked view's context, which lets ItemClickListener
		// reuse this handler with a whole list row as the view.
		v.getContext().startActivity(intent);
	}
}
