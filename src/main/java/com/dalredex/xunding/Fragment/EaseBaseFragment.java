/*
 * Abstract support-library fragment that sets an order of setup for subclasses: once the activity
 * exists, it fetches the input method service, then calls initView and then setUpView. Each
 * visibility hint records isVisible and calls either onVisible, which runs lazyLoad, or
 * onInvisible, which does nothing by default.
 */
package com.dalredex.xunding.Fragment;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import com.ali.fixHelper;

public abstract class EaseBaseFragment extends Fragment {
    protected boolean isVisible;
    protected InputMethodManager inputMethodManager;

    // Binds the native method bodies of this class.
    static {
        fixHelper.fixfunc(new int[]{25859, 25860, 25861, 25862, 25863});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public EaseBaseFragment() {
    }

    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        initView();
        setUpView();
    }

    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // lazyLoad runs on every call that carries a true hint, not only the first one.
        if (getUserVisibleHint()) {
            isVisible = true;
            onVisible();
        } else {
            isVisible = false;
            onInvisible();
        }
    }

    protected abstract void lazyLoad();

    protected void onVisible() {
        lazyLoad();
    }

    protected void onInvisible() {
    }

    protected abstract void initView();

    protected abstract void setUpView();

    /**
     * Needs inputMethodManager, so it can only be used after onActivityCreated. It does nothing
     * when no view has focus or when the window's soft input mode equals SOFT_INPUT_STATE_HIDDEN.
     */
    protected void hideSoftKeyboard() {
        if (getActivity().getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                && getActivity().getCurrentFocus() != null) {
            inputMethodManager.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
}
