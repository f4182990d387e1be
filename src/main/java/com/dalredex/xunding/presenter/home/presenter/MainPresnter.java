/*
 * Presenter for the main screen's contract; it keeps the view it was built with so presenter code
 * can call back into that view.
 */
package com.dalredex.xunding.presenter.home.presenter;

import a.does.not.Exists0;

import android.os.Build;

import com.dalredex.xunding.presenter.home.contract.MainContract;

public class MainPresnter implements MainContract.Presenter {
    public MainContract.View view;

    public MainPresnter(MainContract.View view) {
        this.view = view;
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }
}
