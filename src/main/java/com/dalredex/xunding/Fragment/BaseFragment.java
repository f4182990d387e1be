/*
 * Shared parent of BrowseFragment, BrowsePublicFragment and FollowPublicFragment, on the framework
 * Fragment, holding an Activity and a Dialog field beside two native methods, one taking a Context
 * and an int resource id and one taking nothing.
 */
package com.dalredex.xunding.Fragment;

import a.does.not.Exists0;

import android.app.Activity;
import android.app.Dialog;
import android.app.Fragment;
import android.content.Context;
import android.os.Build;

import com.ali.fixHelper;

public class BaseFragment extends Fragment {

    private Activity context;
    private Dialog mDialog;

    // Binds the native method bodies of this class.
    static {
        fixHelper.fixfunc(new int[]{22570, 22571});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public native void showRoundProcessDialog(Context context, int resId);

    public native void dismissRoundProcessDialog();
}
