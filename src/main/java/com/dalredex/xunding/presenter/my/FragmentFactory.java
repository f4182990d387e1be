/*
 * Creates fragments through reflection using their public no-argument constructor; any failure is
 * rethrown as IllegalArgumentException carrying the class name and cause.
 */
package com.dalredex.xunding.presenter.my;

import android.support.v4.app.Fragment;

/**
 * 按类创建分页用的 Fragment，每次调用一个新实例。
 */
public class FragmentFactory {

    public static Fragment getFragmentMultImpl(Class<? extends Fragment> type) {
        try {
            return type.newInstance();
        } catch (Exception e) {
            throw new IllegalArgumentException(type.getName(), e);
        }
    }
}
