/*
 * Adds a visibility flag, on by default and flipped by hintFragment and showFragment. showLoadding
 * creates a new LoaddingDialog each time, and hintLoadding dismisses it if showing.
 */
package com.dalredex.xunding.presenter.base;

import com.dalredex.xunding.view.LoaddingDialog;

public abstract class BaseViewStateFragment extends BaseFragment
{
	public boolean isShow = true;

	public boolean isShow()
	{
		return isShow;
	}

	public void hintFragment()
	{
		isShow = false;
	}

	public void showFragment()
	{
		isShow = true;
	}

	LoaddingDialog loaddingDialog;

	public void hintLoadding()
	{
		if ( loaddingDialog != null && loaddingDialog.isShowing() )
			loaddingDialog.dismiss();
	}

	public void showLoadding()
	{
		loaddingDialog = new LoaddingDialog( this.getContext() );
		loaddingDialog.show();
	}

}
