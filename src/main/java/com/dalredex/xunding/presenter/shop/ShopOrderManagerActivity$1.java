/*
 * Back-button listener set in ShopOrderManagerActivity.initListener; a click finishes the activity
 * and returns to the previous screen on the back stack.
 */
package com.dalredex.xunding.presenter.shop;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

class ShopOrderManagerActivity$1 implements View.OnClickListener {
    final ShopOrderManagerActivity this$0;

    // native method bodies are supplied by fixHelper
    static {
        fixHelper.fixfunc(new int[]{22836, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ShopOrderManagerActivity$1(ShopOrderManagerActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public void onClick(View v) {
        this$0.finish();
    }
}
