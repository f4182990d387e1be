package com.dalredex.xunding.presenter.shop;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.dalredex.xunding.utils.NetUtils;

/**
 * Receives the tab-type list and builds the pages through access$000 and access$100.
 */
class ShopOrderManagerActivity$2 implements NetUtils.IResponseListener {
    final ShopOrderManagerActivity this$0;

    // native method bodies are supplied by fixHelper
    static {
        fixHelper.fixfunc(new int[]{22808, 22809});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ShopOrderManagerActivity$2(ShopOrderManagerActivity activity) {
        this.this$0 = activity;
    }

    public native void onSuccess(ShopOrderManagerActivity.TableBean tableBean);

    @Override
    public native void onSuccess(Object response);
}
