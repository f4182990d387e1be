/*
 * Gives the guide pager one ImageView per drawable id in GuideActivity.ps, so the page count
 * follows that list. Each page is created when the pager asks for it, added to the container and
 * returned as its own key. The same view is removed when the pager drops it, and only the final
 * page gets a listener that moves on to AppStart.
 */
package com.dalredex.xunding.presenter.splash;

import a.does.not.Exists0;

import android.os.Build;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ali.fixHelper;

class GuidePagerAdapter extends PagerAdapter {
	static {
		fixHelper.fixfunc(new int[]{20271, 20272, 20273, 20274 });//Class=com/dalredex/xunding/presenter/splash/GuidePagerAdapter
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	final GuideActivity activity;

	GuidePagerAdapter(GuideActivity activity) {
		this.activity = activity;
	}

	@Override
	public int getCount() {

		return activity.ps.size();
	}

	@Override
	public boolean isViewFromObject(View arg0, Object arg1) {

		// Each page is returned as its own key object, so a view matches its key only by identity.
		return arg0 == arg1;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object obj) {

		container.removeView((View) obj);
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		ImageView view = new ImageView(activity);
		view.setBackgroundResource(activity.ps.get(position));

		// With the four images this is position 3; a one-image list would make position 0 both the
		// first and the tappable last page.
		if (position == activity.ps.size() - 1) {
			view.setOnClickListener(new GuidePageClickListener(this));
		}
		container.addView(view);
		return view;
	}
}
