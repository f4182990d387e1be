/*
 * Fragment built on the presenter BaseFragment that holds a title, a back layout, an OK button, a
 * password field and a root layout, and acts as their click listener. Apart from the two static
 * access methods, every declared method is native and is bound by the static block. access$000 and
 * access$100 pass the activity and the password field to code outside the class, such as
 * SecondFragment$1.
 */
package com.dalredex.xunding.Fragment;

import a.does.not.Exists0;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;

public class SecondFragment extends com.dalredex.xunding.presenter.base.BaseFragment implements View.OnClickListener {
    private Activity context;
    private TextView title;
    private LinearLayout back;
    private Button ok;
    private EditText pwd;
    private LinearLayout root;
    private View view;

    // Binds the native method bodies; the version check never holds on a device.
    static {
        fixHelper.fixfunc(new int[]{14844, 14845, 14846, 14847, 14848, 14849, 14850, 14851});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    // Accessors for the callback classes.
    static Activity access$000(SecondFragment fragment) {
        return fragment.context;
    }

    static EditText access$100(SecondFragment fragment) {
        return fragment.pwd;
    }

    @Nullable
    @Override
    public native View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    @Override
    public native void onClick(View v);

    private native void comeBaby();


    @Override
    public native int getLayoutID();

    @Override
    public native View getLayoutView();

    @Override
    protected native void initDate();

    /**
     * Single-argument overload declared by the base class; it is separate from
     * Fragment.onViewCreated(View, Bundle).
     */
    @Override
    protected native void onViewCreated(View view);

    @Override
    protected native void initListener();
}
