/*
 * Builds the help pager's pages from layouts; the activity's id list is used only for the page
 * count. Each page inflates one of three FrameLayout layouts by position and wires its clickable
 * child to the matching HelpClickListener. It then adds the page to the container and returns it
 * as its own key, and destroyItem removes that same view.
 */
package com.dalredex.xunding.presenter.splash;

import a.does.not.Exists0;

import android.os.Build;
import android.support.v4.view.PagerAdapter;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ali.fixHelper;
import com.dalredex.xunding.R;

class HelpPagerAdapter extends PagerAdapter {
	static {
		fixHelper.fixfunc(new int[]{27561, 27562, 27563, 27564 });//Class=com/dalredex/xunding/presenter/splash/HelpPagerAdapter
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	final HelpActivity activity;

	HelpPagerAdapter(HelpActivity activity) {
		this.activity = activity;
	}

	@Override
	public int getCount() {

		// With the single id HelpActivity adds, the count is 1, so the pager asks only for
		// position 0.
		return activity.ps.size();
	}

	@Override
	public boolean isViewFromObject(View arg0, Object arg1) {

		return arg0 == arg1;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object obj) {

		container.removeView((View) obj);
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {

		Log.w("test", position + "");
		if (position == 0) {

			// Inflating with a null parent yields a detached layout; the addView below is what
			// attaches it to the pager.
			FrameLayout frameLayout = (FrameLayout) LayoutInflater.from(activity).inflate(R.layout.ps01, null);
			frameLayout.findViewById(R.id.guide01).setOnClickListener(new HelpClickListener1(this));
			container.addView(frameLayout);
			return frameLayout;
		}
		if (position == 1) {
			FrameLayout frameLayout = (FrameLayout) LayoutInflater.from(activity).inflate(R.layout.ps02, null);

			frameLayout.findViewById(R.id.guide02).setOnClickListener(new HelpClickListener2(this));
			container.addView(frameLayout);
			return frameLayout;
		}

		// Every position other than 0 and 1 falls through to the third layout, e.g. position 2 or
		// 5.
		FrameLayout frameLayout = (FrameLayout) LayoutInflater.from(activity).inflate(R.layout.ps03, null);

		frameLayout.findViewById(R.id.guide03).setOnClickListener(new HelpClickListener3(this));
		container.addView(frameLayout);
		return frameLayout;
	}
}
