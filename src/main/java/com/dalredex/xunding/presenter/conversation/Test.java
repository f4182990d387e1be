/*
 * Declares a class whose only member is a constructor that changes no state.
 */
package com.dalredex.xunding.presenter.conversation;

import a.does.not.Exists0;

import android.os.Build;

public class Test {

    public Test() {
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }
}
