/*
 * Declares a BaseFragment whose layout, listener, data and view-setup hooks are all native methods
 * with no Java bodies; loading the class first passes an int array to fixHelper.fixfunc.
 */
package com.dalredex.xunding.presenter.live.fragment;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.dalredex.xunding.presenter.base.BaseFragment;

public class GiftAnimFragment extends BaseFragment {
    static {
        fixHelper.fixfunc(new int[]{16143, 16144, 16145, 16146, 16147});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    public native int getLayoutID();

    @Override
    public native View getLayoutView();

    @Override
    protected native void initListener();

    @Override
    protected native void initDate();

    @Override
    protected native void onViewCreated(View view);
}
