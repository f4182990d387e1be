/*
 * Shows help pages in a ViewPager backed by HelpPagerAdapter. initView looks up the pager and puts
 * a single drawable id in the shared list. HelpPagerAdapter uses the size of that list as its page
 * count, so one page is shown. Back simply finishes this screen rather than leaving the app.
 */
package com.dalredex.xunding.presenter.splash;

import a.does.not.Exists0;

import android.os.Build;
import android.support.v4.view.ViewPager;

import com.ali.fixHelper;
import com.dalredex.xunding.R;
import com.dalredex.xunding.presenter.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class HelpActivity extends BaseActivity {
	static {
		fixHelper.fixfunc(new int[]{22330, 22331, 22332, 22333, 22334 });//Class=com/dalredex/xunding/presenter/splash/HelpActivity
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	private ViewPager vpPager;
	List<Integer> ps = new ArrayList<>();

	@Override
	protected int getLayoutID() {
		return R.layout.activity_help;
	}

	@Override
	protected void initView() {
		vpPager = (ViewPager) findViewById(R.id.vp_activity_help);
		ps.add(R.drawable.help_01);
	}

	@Override
	protected void initListener() {
	}

	@Override
	protected void initDate() {
		vpPager.setAdapter(new HelpPagerAdapter(this));
	}

	@Override
	public void onBackPressed() {

		finish();
	}
}
